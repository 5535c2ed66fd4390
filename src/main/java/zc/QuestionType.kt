/*
 * Maps each question kind to the server's question_type string and its string resource; note that
 * TA_LUO is sent as "tarot".
 */
package zc

import com.lansario.counselor.R

/** A grabbed question's kind, as the server's question_type names it, with its list label. */
enum class QuestionType(val type: String, val title: Int) {
    LIU_YAO("liuyao", R.string.question_type_liuyao),
    TA_LUO("tarot", R.string.question_type_taluo),
    SHU_ZI("shuzi", R.string.question_type_shuzi)
}
