/*
 * Builds a consent dialog that back presses and outside taps cannot dismiss, so the user has to
 * choose one of its two buttons. The constructor inflates the layout and checks that both buttons
 * and the text view exist, then attaches a listener to each button. It then assembles the consent
 * text with two clickable document titles and turns on link handling in the text view.
 * DEFAULT_FLAG also serves other classes as listener code 0.
 */
package com.evrinix.csdolycamfugufd.protocol;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBindings;


import app.listeners.AdapterClickListener;

import app.ui.OpenSettingsOrExitListener;

import app.ui.LinkClickableSpan;

public final class ProtocolDialog extends AppCompatDialog {
    /**
     * Code 0: the feedback and account screens pass it for their back image listeners, and this
     * dialog passes it to the privacy policy link.
     */
    public static final int DEFAULT_FLAG = 0;

    public ProtocolDialog(Context context) {
        super(context);
        View root = getLayoutInflater().inflate(2131427394, null, false);
        // Tracks the id of the view currently being looked up, for the exception at the end.
        int i = 2131230735;
        Button button = ViewBindings.findChildViewById(root, 2131230735);
        if (button != null) {
            i = 2131230883;
            TextView textView = ViewBindings.findChildViewById(root, 2131230883);
            if (textView != null) {
                i = 2131231236;
                Button button2 = ViewBindings.findChildViewById(root, 2131231236);
                if (button2 != null) {
                    LinearLayout viewRoot = (LinearLayout) root;
                    setContentView(viewRoot);
                    // Together with the next line, this stops back presses and outside touches
                    // from closing the dialog, leaving the next step to the button listeners.
                    setCancelable(false);
                    setCanceledOnTouchOutside(false);
                    // This listener is built from the context and code 1 alone, while the other
                    // button's listener also receives this dialog.
                    button2.setOnClickListener(new OpenSettingsOrExitListener(context, 1));
                    button.setOnClickListener(
                            new AdapterClickListener(3, this, context));
                    // Code 1 goes to the user agreement title and DEFAULT_FLAG (0) to the privacy
                    // policy title.
                    LinkClickableSpan linkClickableSpanLink = new LinkClickableSpan(context,
                            1);
                    LinkClickableSpan linkClickableSpanLink2 = new LinkClickableSpan(context,
                            ProtocolDialog.DEFAULT_FLAG);
                    // The two document titles in the text are clickable links
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(
                            "感谢您选择MolyCamCCD复古胶片相机软件。 为使用我们的产品和服务，您应当阅读并遵守");
                    // The start offset is taken before the title is appended, so the span covers
                    // exactly the title. For a prefix of n characters, the six-character title
                    // spans n to n+6.
                    int length = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) "《用户协议》");
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the connecting word appended right after the
                    // title out of the link.
                    spannableStringBuilder.setSpan(linkClickableSpanLink, length,
                            spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append((CharSequence) "和");
                    int length2 = spannableStringBuilder.length();
                    spannableStringBuilder.append((CharSequence) "《隐私政策》");
                    spannableStringBuilder.setSpan(linkClickableSpanLink2, length2,
                            spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append((CharSequence) "。");
                    spannableStringBuilder.append(
                            (CharSequence) "使用App过程中，需要您授权以下权限保证正常功能使用：\n");
                    // The paragraphs that follow describe the storage, sensor and camera uses and
                    // the device data an integrated ad SDK collects; each starts with a newline so
                    // it renders as a separate block.
                    spannableStringBuilder.append((CharSequence) "\n读取和写入存储——用于导入手机图片，并保存编辑后的图片。\n");
                    spannableStringBuilder.append(
                            (CharSequence) "\n此App会采集设备的传感器信息（加速传感器）用于监听手机横竖屏供拍摄界面使用，但我们自己并不存储和使用此信息。\n");
                    spannableStringBuilder.append(
                            (CharSequence) "\n此App会调用设备的摄像头，用于拍摄照片，但我们自己不会上传此信息。\n");
                    spannableStringBuilder.append(
                            (CharSequence) "\n此App集成的穿山甲SDK会收集SD卡数据、无线网SSID名称、WiFi路由器MAC地址（BSSID）、设备的MAC地址、IP地址、AndroidID、OAID、设备标识符（如IMEI、IMSI、ICCID、GAID（仅GMS服务）、MEID、设备序列号build_serial，具体字段因软硬件版本不同而存在差异）、软件列表信息、传感器信息、运营商信息、设备时区、sim卡信息，用于应用下载广告投放及广告素材存储、监测归因、反作弊、统计分析、减少App崩溃、提供可靠稳定的服务，但我们自己并不存储和使用此信息。\n");
                    textView.setText(spannableStringBuilder);
                    // Without LinkMovementMethod the spans would still be drawn, but taps on them
                    // would not reach the LinkClickableSpan instances.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    return;
                }
            }
        }
        // Reached when any of the three lookups returns null; i then names the first view not
        // found, in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
