/*
 * Holds an installation identifier and auth token, either possibly null.
 */
package app.auth

data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?
)
