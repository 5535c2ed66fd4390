/*
 * Adds nothing to BaseViewModel; it only passes the Application through to it.
 */
package app.mine

import android.app.Application
import app.viewmodel.BaseViewModel

class MineBaseViewModel(application: Application) : BaseViewModel(application) {
}
