/*
 * Extracts a content id from scanned QR text. Text naming the host is parsed as a URL whose "/r/"
 * path suffix is the id, and any other text must parse as a UUID.
 */
package br.com.solnevik.app.usecase.formfill.qrcode

import br.com.jalvanex.formapp.util.BugMonitor
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

object CheckQrCodeContent {
    const val HOST_NAME = "solnevik"
    const val hostLinkReceivedFromQrCode = 3 // length of the "/r/" path prefix

    fun getContentUUID(content: String?): String? {
        // A null content also takes the URL branch.
        if (content == null || content.indexOf(HOST_NAME) != -1) {
            val url = try {
                URL(content)
            } catch (e: MalformedURLException) {
                return null
            }
            val host = url.path
            if (host.startsWith("/r/")){
                // Drops the three-character prefix, so path "/r/abc" yields "abc"; this suffix is
                // not checked as a UUID.
                val contentId = url.path.substring(hostLinkReceivedFromQrCode, url.path.length)
                return contentId
            }
        } else {
            return try {
                UUID.fromString(content)
                content
            } catch (e:IllegalArgumentException){
                BugMonitor.reportError(e)
                null
            }
        }

        // Reached only when a parsed URL's path lacks "/r/", and returns the whole input.
        return content
    }
}
