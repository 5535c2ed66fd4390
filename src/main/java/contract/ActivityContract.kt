package contract

/** The view of a screen whose presenter has nothing to do (web page, settings). */
interface ActivityContract
