/*
 * A presenter with nothing to hold or release, so clear() does nothing.
 */
package presenter

import contract.ActivityContract
import mvp.BasePresenter

/** The presenter of a screen that needs none. */
class ActivityPresenter(view: ActivityContract) : BasePresenter {
    override fun clear() {}
}
