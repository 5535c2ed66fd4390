/*
 * Declares what the home screen is told: loading around requests, the running consult session,
 * today's and this month's order figures, the receiving status, and a question whose answer record
 * should open.
 */
package mainview

import com.lansario.counselor.ui.consult.entity.ConsultSession
import com.lansario.counselor.ui.main.entity.OrderStatistics
import com.lansario.counselor.ui.main.entity.QuestionBean

/** The home screen as ConsultPresenter drives it; the loading calls are AppBaseActivity's. */
interface MainView {
    fun showLoading()

    fun cancelLoading()

    /** null: no session in progress. */
    fun showConsultSession(session: ConsultSession?)

    fun openAnswerRecord(data: QuestionBean)

    fun showTodayStats(todayStats: OrderStatistics)

    fun showMonthStats(monthStats: OrderStatistics)

    fun setReceivingStatus(status: String?)
}
