/*
 * Each presenter keeps its page's UI state as a public field and has nothing to release, so
 * clear() is empty.
 */
package viewmodel

import mvp.BasePresenter
import uistate.CounselorRulesUiState
import uistate.CounselorSigningUiState

/** Presenters of the agreement pages, built from the page; the pages send nothing, so they hold only it. */
class CounselorRulesViewModel(val uiState: CounselorRulesUiState) : BasePresenter {
    override fun clear() {}
}

class CounselorSigningViewModel(val uiState: CounselorSigningUiState) : BasePresenter {
    override fun clear() {}
}
