// Stand-in for Airship's request authentication (not served by any registry here): how a request
// to Airship is signed; the remote data asks for the app's own credentials.
package app.http

sealed class RequestAuth {
    object AppAuth : RequestAuth()
}
