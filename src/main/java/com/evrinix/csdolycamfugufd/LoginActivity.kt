/*
 * Runs a phone-and-password login screen. onCreate inflates the layout and builds the agreement
 * line with two tappable titles. It then hands the back, register and login buttons and both
 * inputs to listeners that each receive this activity and an index. On every resume the screen
 * closes itself once a non-empty token is stored in VipManager.prefs.
 */
package com.evrinix.csdolycamfugufd

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.listeners.LoginClickListener
import app.listeners.LoginInsetsListener
import app.listeners.LoginTextWatcher
import app.listeners.ProtocolLinkSpan
import app.listeners.VipManager
import app.collage.model.ActionHolder
import com.evrinix.csdolycamfugufd.databinding.ActivityLoginBinding
import java.util.regex.Pattern

class LoginActivity : AppCompatActivity() {

    /**
     * The binding is inflated on first access, and NONE skips locking, so it must only be touched
     * from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityLoginBinding.inflate(layoutInflater) }
    @JvmField
    var phone = ""
    @JvmField
    var password = ""
    /**
     * Accepts exactly 11 digits starting with 1, where the second digit is 3 to 9: "13812345678"
     * matches, while "12812345678" and "1381234567" do not.
     */
    @JvmField
    val phonePattern = Pattern.compile("^1[3-9][0-9]{9}$")
    private val userAgreementSpan = ProtocolLinkSpan(this, 1)
    private val privacyPolicySpan = ProtocolLinkSpan(this, 0)
    /**
     * Reading this field before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.setOnApplyWindowInsetsListener(LoginInsetsListener(this))

        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("已阅读并同意")
        // Each offset is read right after its append, so each span covers only its bracketed
        // title: the 6-character prefix gives end1 = 6 and end2 = 12, then the 1-character "和"
        // gives end3 = 13 and end4 = 19.
        val end1 = spannableBuilder.length
        spannableBuilder.append("《用户协议》")
        val end2 = spannableBuilder.length
        // With SPAN_EXCLUSIVE_EXCLUSIVE, the "和" appended next stays outside this span.
        spannableBuilder.setSpan(userAgreementSpan, end1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.append("和")
        val end3 = spannableBuilder.length
        spannableBuilder.append("《隐私政策》")
        val end4 = spannableBuilder.length
        spannableBuilder.setSpan(privacyPolicySpan, end3, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreementText.text = spannableBuilder
        // Without LinkMovementMethod, the TextView does not pass taps on to clickable spans in its
        // text.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        WindowCompat.setDecorFitsSystemWindows(window, false)

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        binding.backButton.setOnClickListener(LoginClickListener(this, 0))
        binding.registerButton.setOnClickListener(LoginClickListener(this, 1))
        binding.loginButton.setOnClickListener(LoginClickListener(this, 2))

        binding.phoneInput.addTextChangedListener(LoginTextWatcher(this, 0))
        binding.passwordInput.addTextChangedListener(LoginTextWatcher(this, 1))
    }

    override fun onResume() {
        super.onResume()
        // getString falls back to "" when no token is stored, so the screen finishes only when a
        // non-empty token exists.
        if (VipManager.prefs.getString("token", "") != "") {
            finish()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = ActionHolder(0x0F, 0)
    }
}
