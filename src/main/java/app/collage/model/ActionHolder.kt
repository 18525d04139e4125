/*
 * Packs several unrelated behaviours behind one integer mode. As an RxJava consumer it drops or
 * reports errors. toString names three modes. start opens an activity picked by mode. As an OkHttp
 * callback it saves a token from a JSON body into VipManager's preferences. The companion holds a
 * shared nullable instance and static helpers.
 */
package app.collage.model

import android.content.Context
import android.content.Intent
import app.listeners.VipManager
import com.evrinix.csdolycamfugufd.App
import com.evrinix.csdolycamfugufd.ConnectActivity
import com.evrinix.csdolycamfugufd.LoginActivity
import com.evrinix.csdolycamfugufd.MainActivity
import com.evrinix.csdolycamfugufd.RegisterActivity
import com.evrinix.csdolycamfugufd.VipActivity
import com.evrinix.csdolycamfugufd.protocol.FeedbackActivity
import com.evrinix.csdolycamfugufd.protocol.MeActivity
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Mode 24, the default, has no case of its own, so accept wraps errors, toString falls back to the
 * default and start opens MeActivity.
 */
class ActionHolder(val mode: Int = 24): Consumer<Any>, Callback {

    // Only the known modes are kept, every other value falls back to 0
    constructor(mode: Int, extra: Int) : this(
        when (mode) {
            // extra is never read; ActionHolder(12, 0) keeps 12, but ActionHolder(6, 0) becomes 0,
            // so the dropping consumer of mode 6 cannot be built this way.
            1, 2, 3, 4, 9, 12, 13, 15, 16, 17, 18, 19, 20, 21, 22 -> mode
            else -> 0
        }
    )

    override fun accept(t: Any?) {
        // Outside mode 6, a value that is not a Throwable fails the cast with ClassCastException.
        when (mode) {
            6 -> return
            8 -> RxJavaPlugins.onError(t as Throwable)
            else -> RxJavaPlugins.onError(OnErrorNotImplementedException(t as Throwable))
        }
    }

    override fun toString(): String {
        return when (mode) {
            5 -> "EmptyAction"
            6 -> "EmptyConsumer"
            10 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    companion object {
        @JvmField
        var instance: ActionHolder? = null

        @JvmStatic
        fun openProtocol(context: Context, protocolType: Int) {
            val intent = Intent(context, ProtocolActivity::class.java)
            // The type travels as an Int extra under the key PROTOCOL_TYPE.
            intent.putExtra("PROTOCOL_TYPE", protocolType)
            context.startActivity(intent)
        }

        /**
         * The application context, set in App.onCreate.
         */
        @JvmStatic
        fun getAppContext(): Context = App.instance
    }

    fun start(context: Context) {
        // Each mode opens its own screen; every other mode, including the default, opens MeActivity.
        when (mode) {
            2 -> context.startActivity(Intent(context, FeedbackActivity::class.java))
            12 -> context.startActivity(Intent(context, ConnectActivity::class.java))
            15 -> context.startActivity(Intent(context, LoginActivity::class.java))
            16 -> context.startActivity(Intent(context, MainActivity::class.java))
            18 -> context.startActivity(Intent(context, RegisterActivity::class.java))
            20 -> context.startActivity(Intent(context, VipActivity::class.java))
            else -> context.startActivity(Intent(context, MeActivity::class.java))
        }
    }

    // Mode 21 answers App's access-token request: the token and its expiry, in seconds.
    override fun onFailure(call: Call, e: IOException) {
        // On failure nothing is written, so any earlier token and expiry stay in preferences.
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        // A body without access_token or expires_in makes JSONObject throw JSONException before
        // anything is stored.
        val json = JSONObject(response.body!!.string())
        // expire_time is an absolute time in epoch seconds: at 1,000,000 ms with expires_in 7200,
        // it is 1000 + 7200 = 8200.
        VipManager.prefs.edit()
            .putString("access_token", json.getString("access_token"))
            .putLong("expire_time", System.currentTimeMillis() / 1000 + json.getLong("expires_in"))
            .apply()
    }
}
