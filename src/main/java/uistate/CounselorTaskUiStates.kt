/*
 * Two empty marker interfaces that the agreement presenters take as their page.
 */
package uistate

/** The agreement pages as their presenters see them (the pages implement these). */
interface CounselorRulesUiState

interface CounselorSigningUiState
