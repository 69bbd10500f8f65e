/*
 * Drives the account journeys through the app's screens under Robolectric and then checks the
 * backend's stub store. The journeys are sign-up with valid and invalid fields, a device blocked
 * when the same user logs in elsewhere and then taking control back, and a push message turned
 * into a notification. AppDriver's tap, follow and until calls return the activity showing next,
 * so each step reassigns screen. Direct HTTP calls through post create a user beforehand or act as
 * another phone. Each test starts signed out, and the values built from stamp keep one run's rows
 * apart from another's.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.app.Notification
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.messaging.MakeNotificationMessage
import br.com.solnevik.app.messaging.MessagingReceiveService
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.activities.userblock.UserBlockedActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.RemoteMessage
import java.net.HttpURLConnection
import java.net.URL

class AccountJobsTest : AppTest() {

    /** Each test starts signed out, as a new user: the app's singletons outlive a test, keeping the last session. */
    @Before
    fun signedOut() {
        // Clearing the stored preferences drops the saved session, so signUpScreen and signIn
        // start from the first screen rather than the works list.
        PreferencesStorage.getInstance().clear()
    }

    /** Unique per run, so a second run against the same backend signs up anew. */
    private val stamp = System.currentTimeMillis().toString()

    /** The sign-up screen, as a new user finds it after the intro. */
    private fun signUpScreen(): Activity {
        // The launched first screen is finished, and follow returns the screen the app shows after
        // it.
        val first = AppDriver.launch()
        first.finish()
        return AppDriver.follow(first, 1)
    }

    /**
     * The names are fixed and the company carries stamp. That lets j02 find exactly one account
     * row by company name.
     */
    private fun fillSignUp(screen: Activity, email: String, phone: String, password: String) {
        AppDriver.type(screen, R.id.textInputLayout_signUp_email, email)
        AppDriver.type(screen, R.id.textInputLayout_signUp_firstName, "Rita")
        AppDriver.type(screen, R.id.textInputLayout_signUp_lastName, "Prado")
        AppDriver.type(screen, R.id.textInputLayout_signUp_companyName, "Clima Norte $stamp")
        AppDriver.type(screen, R.id.textInputLayout_signUp_phone, phone)
        AppDriver.type(screen, R.id.textInputLayout_signUp_password, password)
    }

    /**
     * Reads the error set on the inner EditText, not on the TextInputLayout. A field that passed
     * its check gives null.
     */
    private fun fieldError(screen: Activity, id: Int): CharSequence? =
        AppDriver.view<TextInputLayout>(screen, id).editText!!.error

    /** Calls the backend with no session (sign-up and login take none). */
    private fun post(path: String, body: String): String {
        // Any status of 400 or more is read from errorStream. HttpURLConnection's inputStream
        // throws on such codes, so an error body comes back as text instead of failing the test.
        val call = URL("https://app.service.example$path").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.setRequestProperty("Content-Type", "application/json")
        call.doOutput = true
        call.outputStream.use { it.write(body.toByteArray()) }
        return (if (call.responseCode < 400) call.inputStream else call.errorStream).bufferedReader().readText()
    }

    /**
     * Creates the user straight on the backend, so j27 can sign in with an account the app never
     * signed up. The confirmation repeats the password so the request is consistent.
     */
    private fun newUser(email: String, password: String) = post("/users",
        "{\"user\":{\"email\":\"$email\",\"password\":\"$password\",\"password_confirmation\":\"$password\"," +
            "\"profile_attributes\":{\"firstname\":\"Caio\",\"lastname\":\"Reis\",\"phone\":\"(11) 91234-0000\",\"company_name\":\"Reis $stamp\"}}}")

    /**
     * single throws if no row or more than one row has this e-mail, so a duplicate sign-up fails
     * the test here.
     */
    private fun userId(email: String): Long = AppDriver.stubRows("users").single { it.getString("email") == email }.getLong("id")

    /** The register the backend holds as the user's active device. */
    private fun activeRegister(email: String): String =
        JSONObject(AppDriver.backend("/_stub/store")).getJSONObject("device_state").getJSONObject(userId(email).toString()).getString("active_register")

    @Test
    fun j02_signUpCreatesTheAccountAndOpensTheWorksList() {
        // The stamp makes the e-mail new on every run, so the sign-up is not refused as taken.
        val email = "rita.$stamp@clima-norte.example"
        var screen = signUpScreen()
        fillSignUp(screen, email, "11987654321", "segredo1")
        screen = AppDriver.tap(screen, R.id.button_signUp_submit, 3)
        // Sign-up work runs in background jobs, so they are drained before waiting for the works
        // list.
        AppDriver.awaitJobs()
        screen = AppDriver.until(screen) { it is WorkListActivity }
        AppDriver.report(screen, "j02-after-sign-up")
        assertEquals(WorkListActivity::class.java, screen.javaClass)

        // the information screen tells whose session it is
        val info = AppDriver.tap(screen, R.id.menu_sync_progress, 5)
        val shown = AppDriver.view<View>(info, R.id.container_user).findViewById<TextView>(R.id.textView_itemInformation_msg)!!
        assertEquals(email, shown.text.toString())

        val user = AppDriver.stubRows("users").single { it.getString("email") == email }
        assertEquals("Rita", user.getJSONObject("profile_attributes").getString("firstname"))
        // The phone typed as 11987654321 is stored formatted, as (11) 98765-4321.
        assertEquals("(11) 98765-4321", user.getJSONObject("profile_attributes").getString("phone"))
        val account = AppDriver.stubRows("accounts").single { it.getString("company") == "Clima Norte $stamp" }
        // The account is matched by this run's company name. Its single member must be the new
        // user, with the admin role.
        val member = AppDriver.stubRows("account_members").single { it.getLong("account_id") == account.getLong("id") }
        assertEquals(user.getLong("id"), member.getLong("user_id"))
        assertEquals("admin", member.getString("member_role"))
    }

    @Test
    fun j02_signUpRefusesBadFieldsAndATakenEmail() {
        var screen = signUpScreen()
        // Each value breaks one check: the e-mail has no at sign, the phone has four digits and
        // the password is abc12. Each should show its own message.
        fillSignUp(screen, "rita-sem-arroba", "1234", "abc12")
        screen = AppDriver.tap(screen, R.id.button_signUp_submit, 2)
        assertEquals(screen.getString(R.string.login_is_not_email), fieldError(screen, R.id.textInputLayout_signUp_email))
        assertEquals(screen.getString(R.string.phone_is_not_phone), fieldError(screen, R.id.textInputLayout_signUp_phone))
        assertEquals(screen.getString(R.string.login_short_password), fieldError(screen, R.id.textInputLayout_signUp_password))
        // The first name was filled validly, so it must show no error next to the three failing
        // fields.
        assertEquals(null, fieldError(screen, R.id.textInputLayout_signUp_firstName))

        // the seed user's e-mail is taken: the server's answer is shown and the screen stays
        fillSignUp(screen, AppDriver.SEED_EMAIL, "11987654321", "segredo1")
        screen = AppDriver.tap(screen, R.id.button_signUp_submit, 3)
        AppDriver.report(screen, "j02-email-taken")
        assertTrue(AppDriver.dialogShowing())
        // The dialog texts are passed as the assertion message, so a failure shows what the dialog
        // said.
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().any { "E-mail já está em uso" in it })
        // The submit button still showing proves the screen did not move on after the server
        // refused the e-mail.
        assertTrue(AppDriver.view<View>(screen, R.id.button_signUp_submit).isShown)
    }

    @Test
    fun j27_aDeviceBlockedByAnotherLoginTakesControlBack() {
        val email = "caio.$stamp@reis.example"
        newUser(email, "caio2024")
        var screen = AppDriver.signIn(email, "caio2024")
        assertEquals(WorkListActivity::class.java, screen.javaClass)

        // the same user logs in on another phone: this one's next call gets 403
        post("/auth/tokens", "{\"login\":\"$email\",\"password\":\"caio2024\",\"register\":\"outro-aparelho-$stamp\"}")
        // The sync makes an authenticated call. With the other register now active, that call is
        // refused, and the app is expected to mark the session blocked.
        AppDriver.sync()
        // the next screen the user opens sends them to the blocked screen
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.performIdentifierAction(R.id.item_info, 0)
        screen = AppDriver.follow(screen, 5)
        AppDriver.report(screen, "j27-blocked")
        assertEquals(UserBlockedActivity::class.java, screen.javaClass)
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), screen.getString(R.string.activity_user_blocked_sub_title) in texts)
        // Reads the backend's device state to confirm the other phone's register is the active one
        // while this device is blocked.
        assertEquals("outro-aparelho-$stamp", activeRegister(email))

        // Taking control makes this device the active one again. A dialog then confirms the
        // reactivation with the user's e-mail.
        screen = AppDriver.tap(screen, R.id.buttonTakeControl, 4)
        assertTrue(AppDriver.dialogShowing())
        assertTrue(AppDriver.dialogTexts().toString(), AppDriver.dialogTexts().any { it == "O acesso de $email foi reativado neste aparelho." })
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE, 5)
        AppDriver.report(screen, "j27-back")
        assertEquals(WorkListActivity::class.java, screen.javaClass)
        // After the positive answer, the backend's active register must be this app's own register
        // again.
        assertEquals(CheckAndBuildCustomHeaderRequest.register, activeRegister(email))
    }

    @Test
    fun j29_aPushIsShownAndTheDeviceTokenReachesTheServer() {
        val email = "bruno.lima@aurora.example"
        // The messaging service is built and created by Robolectric, so its callbacks can be
        // called directly, as Firebase would call them.
        val service = Robolectric.buildService(MessagingReceiveService::class.java).create().get()
        // Firebase hands the app a new token before the user logs in; the login sends it
        service.onNewToken("token-$stamp")
        AppDriver.signIn(email, "bruno2024")
        // The device row is found by this user and by the register the app sends in its headers.
        // Its notification token must be the one handed in before login.
        val device = AppDriver.stubRows("devices").single { it.getLong("user_id") == userId(email) && it.getString("register") == CheckAndBuildCustomHeaderRequest.register }
        assertEquals("token-$stamp", device.getString("notification_token"))

        // The bundle carries notification title and body keys plus a ticket_id data field. The
        // data value is a string, 42.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Chamado 42")
            putString("gcm.notification.body", "Novo chamado para você")
            putString("ticket_id", "42")
        }))
        // the notification manager the app posts to
        val posted = shadowOf(MakeNotificationMessage.mNotificationManager).getNotification(MakeNotificationMessage.ID_NOTIFICATION_MESSAGE)!!
        assertEquals("Chamado 42", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Novo chamado para você", posted.extras.getString(Notification.EXTRA_TEXT))
        val opens = shadowOf(posted.contentIntent).savedIntents.last()
        assertEquals(TicketActivity::class.java.name, opens.component!!.className)
        // The string ticket_id 42 must reach TicketActivity as the int extra ToTicketDetail. The
        // default -1 shows up if the extra is missing.
        assertEquals(42, opens.getIntExtra("ToTicketDetail", -1))
    }
}
