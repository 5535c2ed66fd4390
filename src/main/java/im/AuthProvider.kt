package im

/** The current login as the IM layer reads it on each use. */
interface AuthProvider {
    fun getToken(): String

    fun getAccountId(): String
}
