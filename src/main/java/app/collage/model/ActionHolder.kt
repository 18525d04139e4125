package app.collage.model

import action.BaseAction
import android.content.Context
import android.content.Intent
import com.evrinix.csdolycamfugufd.image.ImageLoader
import com.evrinix.csdolycamfugufd.protocol.FeedbackActivity
import com.evrinix.csdolycamfugufd.protocol.MeActivity
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity
import consumer.BaseConsumer
import errors.UnhandledErrorException
import function.BaseFunction

class ActionHolder(val mode: Int = 24): BaseAction, BaseConsumer<Any>, BaseFunction<Any, Any> {

    // Only the known modes are kept, every other value falls back to 0
    constructor(mode: Int, extra: Int) : this(
        when (mode) {
            1, 2, 3, 4, 15, 16, 17, 18, 19, 20, 21, 22 -> mode
            else -> 0
        }
    )

    override fun accept(t: Any?) {
        when (mode) {
            // Mode 6 ignores the value.
            6 -> return
            // Mode 8 passes t on unchanged; other unlisted modes wrap it, and both casts throw if
            // t is not a Throwable.
            8 -> ImageLoader.reportError(t as Throwable)
            11 -> HexColorError.fail(t)
            else -> ImageLoader.reportError(UnhandledErrorException(t as Throwable))
        }
    }

    override fun toString(): String {
        // Only modes 5, 6 and 10 get a fixed name.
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

        fun openProtocol(context: Context, protocolType: Int) {
            val intent = Intent(context, ProtocolActivity::class.java)
            intent.putExtra("PROTOCOL_TYPE", protocolType)
            context.startActivity(intent)
        }

        /**
         * Created on the first call and returned on every later call.
         */
        fun getResultContainer(): ResultContainer {
            if (ResultContainer.instance == null) {
                ResultContainer.instance = ResultContainer()
            }

            return ResultContainer.instance as ResultContainer
        }
    }

    fun openFeedbackOrMe(context: Context) {
        // Only mode 2 opens feedback; every other mode, including the default, opens MeActivity.
        when (mode) {
            2 -> context.startActivity(Intent(context, FeedbackActivity::class.java))
            else -> context.startActivity(Intent(context, MeActivity::class.java))
        }
    }
}
