/*
 * Runs a phone-and-password registration screen, built the same way as the login screen. onCreate
 * inflates the binding and fills the agreement line with two RegisterLinkSpan titles. It then
 * routes the back button, login link, register button, WeChat login button and both inputs to
 * listeners, each given this activity and an index.
 */
package com.evrinix.csdolycamfugufd

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.listeners.RegisterClickListener
import app.listeners.RegisterInsetsListener
import app.listeners.RegisterLinkSpan
import app.listeners.RegisterTextWatcher
import app.collage.model.ActionHolder
import com.evrinix.csdolycamfugufd.databinding.ActivityRegisterBinding
import java.util.regex.Pattern

class RegisterActivity : AppCompatActivity() {

    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterBinding.inflate(layoutInflater) }
    @JvmField
    var phone = ""
    @JvmField
    var password = ""
    /**
     * Matches 11-digit numbers starting with 1 and then 3 to 9, such as "15900001111"; a 10-digit
     * input or one starting "12" fails.
     */
    @JvmField
    val phonePattern = Pattern.compile("^1[3-9][0-9]{9}$")
    private val userAgreementSpan = RegisterLinkSpan(this, 1)
    private val privacyPolicySpan = RegisterLinkSpan(this, 0)
    /**
     * This field is assigned in onCreate; reading it earlier throws.
     */
    lateinit var inputMethodManager: InputMethodManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.root.setOnApplyWindowInsetsListener(RegisterInsetsListener(this))

        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append("已阅读并同意")
        // The offsets bound the titles: 6 to 12 for "《用户协议》" and 13 to 19 for "《隐私政策》", since the
        // prefix is 6 characters and "和" is 1.
        val end1 = spannableBuilder.length
        spannableBuilder.append("《用户协议》")
        val end2 = spannableBuilder.length
        spannableBuilder.setSpan(userAgreementSpan, end1, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.append("和")
        val end3 = spannableBuilder.length
        spannableBuilder.append("《隐私政策》")
        val end4 = spannableBuilder.length
        spannableBuilder.setSpan(privacyPolicySpan, end3, end4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.agreementText.text = spannableBuilder
        // Taps reach the spans only once LinkMovementMethod is set on the TextView.
        binding.agreementText.movementMethod = LinkMovementMethod.getInstance()

        // Content draws behind the system bars, and the window insets go to the listener attached
        // above.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        binding.backButton.setOnClickListener(RegisterClickListener(this, 0))
        binding.loginLink.setOnClickListener(RegisterClickListener(this, 1))
        binding.registerButton.setOnClickListener(RegisterClickListener(this, 2))
        binding.wechatLoginButton.setOnClickListener(RegisterClickListener(this, 3))

        binding.phoneInput.addTextChangedListener(RegisterTextWatcher(this, 0))
        binding.passwordInput.addTextChangedListener(RegisterTextWatcher(this, 1))
    }

    companion object {
        @JvmField
        val DEFAULT_CONFIG = ActionHolder(0x12, 0)
    }
}
