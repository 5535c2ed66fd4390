/*
 * Binds each answered question to an item_mine_answer_record row, mapping its numeric type to a
 * QuestionType title and both timestamps to yyyy.MM.dd HH:mm text.
 */
package adapter

import cn.ralvitor.utils.DateUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lansario.counselor.R
import com.lansario.counselor.ui.main.entity.QuestionBean
import zc.QuestionType

/** Answered questions: kind, question, when it was asked and answered. */
class AnswerRecordAdapter : BaseQuickAdapter<QuestionBean, BaseViewHolder>(R.layout.item_mine_answer_record) {
    override fun convert(holder: BaseViewHolder, item: QuestionBean) {
        // A questionType that no QuestionType entry matches sets null, leaving the type label
        // blank; a missing answerTime is formatted as time 0.
        holder.setText(R.id.type_tv, QuestionType.values().firstOrNull { it.type == item.questionType }?.let { context.getString(it.title) })
            .setText(R.id.question_content_tv, item.question)
            .setText(R.id.question_time_tv, DateUtils.format(item.questionTime, "yyyy.MM.dd HH:mm"))
            .setText(R.id.answer_time_tv, DateUtils.format(item.answerTime ?: 0L, "yyyy.MM.dd HH:mm"))
    }
}
