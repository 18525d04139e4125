/*
 * Turns an integer kind and an activity into a view binding for that activity's screen, covering
 * sixteen screens numbered 0 to 15. invoke casts the stored receiver to the activity the kind
 * names, inflates its layout with no parent, and looks up each required child by numeric ID in a
 * fixed order. A labelled one-pass loop sends the first failed lookup to a shared error path,
 * which turns the ID into its resource name and throws a NullPointerException. When every lookup
 * succeeds, the root and the kept children go by position into that screen's binding constructor;
 * any other kind just hands back the receiver.
 */
package app.listeners

import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Space
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.evrinix.csdolycamfugufd.AdjustColorActivity
import com.evrinix.csdolycamfugufd.AlbumActivity
import com.evrinix.csdolycamfugufd.ConnectActivity
import com.evrinix.csdolycamfugufd.CurveActivity
import com.evrinix.csdolycamfugufd.HomeActivity
import com.evrinix.csdolycamfugufd.LauncherActivity
import com.evrinix.csdolycamfugufd.LoginActivity
import com.evrinix.csdolycamfugufd.MainActivity
import com.evrinix.csdolycamfugufd.PreviewActivity
import com.evrinix.csdolycamfugufd.R
import com.evrinix.csdolycamfugufd.RegisterActivity
import com.evrinix.csdolycamfugufd.RetroActivity
import com.evrinix.csdolycamfugufd.RetroCollageActivity
import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity
import com.evrinix.csdolycamfugufd.VipActivity
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity
import com.evrinix.csdolycamfugufd.databinding.ActivityAdjustColorBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityAlbumBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityConnectBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityCurveBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityDefinitionBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityHomeBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityLauncherBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityLoginBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityMainBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityPreviewBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityProtocolBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityRegisterBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityRetroBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityRetroCollageBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityRetroCollageSelectBinding
import com.evrinix.csdolycamfugufd.databinding.ActivityVipBinding
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity
import com.youth.banner.Banner
import kotlin.jvm.internal.Lambda

/**
 * 绑定布局
 */
class ViewBindingFactory(@JvmField val __kind: Int, @JvmField val __receiver: Any?) : Lambda<Any?>(0), () -> Any? {
  /**
   * Each call inflates a fresh view tree and builds a new binding, so two calls give two unrelated
   * hierarchies. The return type is Any?, so a caller must cast the result to the binding class
   * that matches the kind it supplied. A kind above 15 or below 0 returns the receiver itself
   * instead of a binding. The class extends Lambda with arity 0 and also implements () -> Any?, so
   * an instance can be passed anywhere a no-argument function is expected.
   */
  public override fun invoke(): Any? {
    // Kinds map to activities as follows: 0 AdjustColorActivity, 1 AlbumActivity, 2
    // ConnectActivity, 3 CurveActivity, 4 HomeActivity, 5 LauncherActivity, 6 LoginActivity, 7
    // MainActivity, 8 PreviewActivity, 9 RegisterActivity, 10 RetroActivity, 11
    // RetroCollageActivity, 12 RetroCollageSelectActivity, 13 VipActivity, 14 DefinitionActivity,
    // 15 ProtocolActivity.
    when (__kind) {
      // Adjust-color screen: eighteen children are required and every one of them is passed to the
      // binding, with a LinearLayoutCompat root. No lookup here is a presence-only check.
      0 -> {
        // The as cast throws if the receiver is null or a different activity, so the kind and
        // receiver given to the constructor must name the same screen. The same holds in every
        // branch below.
        val __inflater = (__receiver as AdjustColorActivity).layoutInflater
        // With a null parent and attachToRoot false, inflate returns the layout's own root without
        // attaching it anywhere. That root is what the binding wraps and what the later lookups
        // search.
        val __view = __inflater.inflate(R.layout.activity_adjust_color, null, false)
        // __missingId is only read after a break, and every break assigns it just before jumping,
        // so the starting value 0 never reaches getResourceName.
        var __missingId = 0
        // do-while(false) runs its body exactly once. It exists so that break@bind can jump from
        // any failed lookup to the single error path below, while a complete run leaves through
        // the return inside the body.
        bind@ do {
          // findChildViewById searches beneath the inflated root rather than the root itself. It
          // yields null when no view with that ID is found, and that is the case each if below
          // handles.
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          // The checks run in a fixed order and stop at the first miss. If several views are
          // absent, only the earliest one in this order is named in the exception.
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val brightness = ViewBindings.findChildViewById<TextView>(__view, 2131230895)
          if (brightness == null) {
            __missingId = 2131230895
            break@bind
          }
          val brightness_select = ViewBindings.findChildViewById<LinearLayout>(__view, 2131230983)
          if (brightness_select == null) {
            __missingId = 2131230983
            break@bind
          }
          val brightness_text = ViewBindings.findChildViewById<TextView>(__view, 2131230984)
          if (brightness_text == null) {
            __missingId = 2131230984
            break@bind
          }
          val brightness_value = ViewBindings.findChildViewById<LinearLayout>(__view, 2131231011)
          if (brightness_value == null) {
            __missingId = 2131231011
            break@bind
          }
          val brightness_value_text = ViewBindings.findChildViewById<TextView>(__view, 2131231012)
          if (brightness_value_text == null) {
            __missingId = 2131231012
            break@bind
          }
          val color = ViewBindings.findChildViewById<LinearLayout>(__view, 2131231113)
          if (color == null) {
            __missingId = 2131231113
            break@bind
          }
          val color_text = ViewBindings.findChildViewById<TextView>(__view, 2131231114)
          if (color_text == null) {
            __missingId = 2131231114
            break@bind
          }
          val color_value = ViewBindings.findChildViewById<LinearLayout>(__view, 2131231123)
          if (color_value == null) {
            __missingId = 2131231123
            break@bind
          }
          val color_value_text = ViewBindings.findChildViewById<TextView>(__view, 2131231124)
          if (color_value_text == null) {
            __missingId = 2131231124
            break@bind
          }
          val option = ViewBindings.findChildViewById<LinearLayout>(__view, 2131231170)
          if (option == null) {
            __missingId = 2131231170
            break@bind
          }
          val option_text = ViewBindings.findChildViewById<TextView>(__view, 2131231171)
          if (option_text == null) {
            __missingId = 2131231171
            break@bind
          }
          val drawer = ViewBindings.findChildViewById<SeekBar>(__view, 2131231212)
          if (drawer == null) {
            __missingId = 2131231212
            break@bind
          }
          val iv_compare = ViewBindings.findChildViewById<ImageView>(__view, 2131231239)
          if (iv_compare == null) {
            __missingId = 2131231239
            break@bind
          }
          val iv_reset = ViewBindings.findChildViewById<ImageView>(__view, 2131231240)
          if (iv_reset == null) {
            __missingId = 2131231240
            break@bind
          }
          val save = ViewBindings.findChildViewById<TextView>(__view, 2131231259)
          if (save == null) {
            __missingId = 2131231259
            break@bind
          }
          val saturation = ViewBindings.findChildViewById<LinearLayout>(__view, 2131231484)
          if (saturation == null) {
            __missingId = 2131231484
            break@bind
          }
          val saturation_text = ViewBindings.findChildViewById<TextView>(__view, 2131231485)
          if (saturation_text == null) {
            __missingId = 2131231485
            break@bind
          }
          // The call passes the root first and then the eighteen children, here in the same order
          // they were looked up. The root cast throws if the layout's top element is not a
          // LinearLayoutCompat.
          return ActivityAdjustColorBinding(__view as LinearLayoutCompat, back, brightness, brightness_select, brightness_text, brightness_value, brightness_value_text, color, color_text, color_value, color_value_text, option, option_text, drawer, iv_compare, iv_reset, save, saturation, saturation_text)
        } while (false)
        // getResourceName converts the numeric ID into its package:type/entry form for the
        // message. It would itself throw Resources.NotFoundException if these resources did not
        // know the ID.
        val __missingName = __view.resources.getResourceName(__missingId)
        // A missing view therefore ends invoke with a NullPointerException instead of producing a
        // binding with a null field. Callers receive either a complete binding or an exception.
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Album screen: seven children, all kept, under a LinearLayoutCompat root.
      1 -> {
        val __inflater = (__receiver as AlbumActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_album, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val btn_album = ViewBindings.findChildViewById<ImageView>(__view, 2131230908)
          if (btn_album == null) {
            __missingId = 2131230908
            break@bind
          }
          val btn_group = ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131230946)
          if (btn_group == null) {
            __missingId = 2131230946
            break@bind
          }
          val camera = ViewBindings.findChildViewById<ImageView>(__view, 2131231084)
          if (camera == null) {
            __missingId = 2131231084
            break@bind
          }
          // image_view is requested as a RecyclerView. Local names have no effect on the binding,
          // which receives each view only by its position in the constructor call.
          val image_view = ViewBindings.findChildViewById<RecyclerView>(__view, 2131231196)
          if (image_view == null) {
            __missingId = 2131231196
            break@bind
          }
          val iv_select = ViewBindings.findChildViewById<ImageView>(__view, 2131231256)
          if (iv_select == null) {
            __missingId = 2131231256
            break@bind
          }
          val space = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (space == null) {
            __missingId = 2131231325
            break@bind
          }
          // Seven children follow the root, in the same order they were looked up.
          return ActivityAlbumBinding(__view as LinearLayoutCompat, back, btn_album, btn_group, camera, image_view, iv_select, space)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Connect screen: eight lookups, but three are presence-only, so five children reach the
      // binding alongside a LinearLayoutCompat root.
      2 -> {
        val __inflater = (__receiver as ConnectActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_connect, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          // The result is compared to null and then discarded. The layout must still contain this
          // view or inflation fails, yet the binding gives no access to it.
          if (ViewBindings.findChildViewById<TextView>(__view, 2131230871) == null) {
            __missingId = 2131230871
            break@bind
          }
          val btn_wechat = ViewBindings.findChildViewById<TextView>(__view, 2131230889)
          if (btn_wechat == null) {
            __missingId = 2131230889
            break@bind
          }
          val btn_weibo = ViewBindings.findChildViewById<TextView>(__view, 2131230890)
          if (btn_weibo == null) {
            __missingId = 2131230890
            break@bind
          }
          // This is another presence-only check. Together with the one above and the one after
          // tip, these three views are required but never exposed.
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231194) == null) {
            __missingId = 2131231194
            break@bind
          }
          val tip = ViewBindings.findChildViewById<TextView>(__view, 2131231230)
          if (tip == null) {
            __missingId = 2131231230
            break@bind
          }
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231455) == null) {
            __missingId = 2131231455
            break@bind
          }
          val title = ViewBindings.findChildViewById<TextView>(__view, 2131231481)
          if (title == null) {
            __missingId = 2131231481
            break@bind
          }
          // Only the five kept views follow the root, so the three checked-only IDs have no
          // constructor parameter.
          return ActivityConnectBinding(__view as LinearLayoutCompat, back, btn_wechat, btn_weibo, tip, title)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Curve screen: ten lookups, of which four RadioButton checks are presence-only. The
      // RadioGroup, the SeekBar, three ImageViews and a TextView are kept under a
      // LinearLayoutCompat root.
      3 -> {
        val __inflater = (__receiver as CurveActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_curve, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          // Presence-only: the four RadioButton lookups in this branch make inflation fail fast if
          // any button is missing, but none of them is passed to the binding.
          if (ViewBindings.findChildViewById<RadioButton>(__view, 2131230822) == null) {
            __missingId = 2131230822
            break@bind
          }
          val channels = ViewBindings.findChildViewById<RadioGroup>(__view, 2131230870)
          if (channels == null) {
            __missingId = 2131230870
            break@bind
          }
          if (ViewBindings.findChildViewById<RadioButton>(__view, 2131230992) == null) {
            __missingId = 2131230992
            break@bind
          }
          val drawer = ViewBindings.findChildViewById<SeekBar>(__view, 2131231212)
          if (drawer == null) {
            __missingId = 2131231212
            break@bind
          }
          if (ViewBindings.findChildViewById<RadioButton>(__view, 2131231235) == null) {
            __missingId = 2131231235
            break@bind
          }
          // save, saving_down and title here use the numbers that branch 0 binds as iv_compare,
          // iv_reset and save. Names are local to each branch; what counts is the number, the
          // requested type and the argument position.
          val save = ViewBindings.findChildViewById<ImageView>(__view, 2131231239)
          if (save == null) {
            __missingId = 2131231239
            break@bind
          }
          val saving_down = ViewBindings.findChildViewById<ImageView>(__view, 2131231240)
          if (saving_down == null) {
            __missingId = 2131231240
            break@bind
          }
          if (ViewBindings.findChildViewById<RadioButton>(__view, 2131231243) == null) {
            __missingId = 2131231243
            break@bind
          }
          val title = ViewBindings.findChildViewById<TextView>(__view, 2131231259)
          if (title == null) {
            __missingId = 2131231259
            break@bind
          }
          // Six children follow the LinearLayoutCompat root, and the four checked buttons are not
          // among them.
          return ActivityCurveBinding(__view as LinearLayoutCompat, back, channels, drawer, save, saving_down, title)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Home screen: seventeen lookups, three of them presence-only, leaving fourteen children
      // under a RelativeLayout root.
      4 -> {
        val __inflater = (__receiver as HomeActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_home, null, false)
        var __missingId = 0
        bind@ do {
          // This first check is presence-only and typed as ConstraintLayout. A miss here is
          // reported before any other view in this branch is examined.
          if (ViewBindings.findChildViewById<ConstraintLayout>(__view, 2131230813) == null) {
            __missingId = 2131230813
            break@bind
          }
          val container_bottom = ViewBindings.findChildViewById<FrameLayout>(__view, 2131230842)
          if (container_bottom == null) {
            __missingId = 2131230842
            break@bind
          }
          val container_camera = ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131230896)
          if (container_camera == null) {
            __missingId = 2131230896
            break@bind
          }
          val container_pic = ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131230906)
          if (container_pic == null) {
            __missingId = 2131230906
            break@bind
          }
          val container_video = ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131230965)
          if (container_video == null) {
            __missingId = 2131230965
            break@bind
          }
          // Banner is generic, so it is fetched with star projections, which accept it whatever
          // its type arguments are.
          val iv_banner = ViewBindings.findChildViewById<Banner<*, *>>(__view, 2131231002)
          if (iv_banner == null) {
            __missingId = 2131231002
            break@bind
          }
          val iv_base = ViewBindings.findChildViewById<ImageView>(__view, 2131231003)
          if (iv_base == null) {
            __missingId = 2131231003
            break@bind
          }
          val iv_camera = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231004)
          if (iv_camera == null) {
            __missingId = 2131231004
            break@bind
          }
          // Typed as plain View, so any widget class at this ID satisfies the lookup.
          val iv_camera_background = ViewBindings.findChildViewById<View>(__view, 2131231005)
          if (iv_camera_background == null) {
            __missingId = 2131231005
            break@bind
          }
          if (ViewBindings.findChildViewById<ImageView>(__view, 2131231006) == null) {
            __missingId = 2131231006
            break@bind
          }
          val iv_cancel = ViewBindings.findChildViewById<RelativeLayout>(__view, 2131231007)
          if (iv_cancel == null) {
            __missingId = 2131231007
            break@bind
          }
          val iv_cancel1 = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231081)
          if (iv_cancel1 == null) {
            __missingId = 2131231081
            break@bind
          }
          val iv_cancel2 = ViewBindings.findChildViewById<TextView>(__view, 2131231176)
          if (iv_cancel2 == null) {
            __missingId = 2131231176
            break@bind
          }
          val iv_pic = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231210)
          if (iv_pic == null) {
            __missingId = 2131231210
            break@bind
          }
          // This is a presence-only check. Branch 7 makes the same check with the same number
          // against its own layout.
          if (ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131231211) == null) {
            __missingId = 2131231211
            break@bind
          }
          val iv_video = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231241)
          if (iv_video == null) {
            __missingId = 2131231241
            break@bind
          }
          val iv_video_bg = ViewBindings.findChildViewById<ImageView>(__view, 2131231286)
          if (iv_video_bg == null) {
            __missingId = 2131231286
            break@bind
          }
          // Fourteen children follow the root in lookup order. The root must be a RelativeLayout
          // here; each branch casts to its own root type and throws on a mismatch.
          return ActivityHomeBinding(__view as RelativeLayout, container_bottom, container_camera, container_pic, container_video, iv_banner, iv_base, iv_camera, iv_camera_background, iv_cancel, iv_cancel1, iv_cancel2, iv_pic, iv_video, iv_video_bg)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Launcher screen: no children are looked up, so nothing can be reported missing, and the
      // binding only wraps the root.
      5 -> {
        val __inflater = (__receiver as LauncherActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_launcher, null, false)
        // inflate's result comes in as a platform type, so this null test compiles. A null root
        // throws with the message rootView instead of going through the missing-ID path the other
        // branches share.
        if (__view == null) {
          throw NullPointerException("rootView")
        }
        // The root must be a ConstraintLayout or the cast throws a ClassCastException.
        return ActivityLauncherBinding(__view as ConstraintLayout)
      }
      // Login screen: seven children, all kept, under a LinearLayoutCompat root.
      6 -> {
        val __inflater = (__receiver as LoginActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_login, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val btn_login = ViewBindings.findChildViewById<AppCompatButton>(__view, 2131231080)
          if (btn_login == null) {
            __missingId = 2131231080
            break@bind
          }
          // The two edit fields are fetched as AppCompatEditText, and branch 9 looks up the same
          // two numbers with the same type against its own layout.
          val edt_account = ViewBindings.findChildViewById<AppCompatEditText>(__view, 2131231186)
          if (edt_account == null) {
            __missingId = 2131231186
            break@bind
          }
          val edt_password = ViewBindings.findChildViewById<AppCompatEditText>(__view, 2131231195)
          if (edt_password == null) {
            __missingId = 2131231195
            break@bind
          }
          val register = ViewBindings.findChildViewById<TextView>(__view, 2131231238)
          if (register == null) {
            __missingId = 2131231238
            break@bind
          }
          val space = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (space == null) {
            __missingId = 2131231325
            break@bind
          }
          val tv_read = ViewBindings.findChildViewById<AppCompatCheckBox>(__view, 2131231384)
          if (tv_read == null) {
            __missingId = 2131231384
            break@bind
          }
          // The seven children follow the root in the order they were found.
          return ActivityLoginBinding(__view as LinearLayoutCompat, back, btn_login, edt_account, edt_password, register, space, tv_read)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Main screen: twenty lookups, one of them presence-only, so nineteen children plus a
      // RelativeLayout root make up the binding's arguments.
      7 -> {
        val __inflater = (__receiver as MainActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_main, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230792)
          if (back == null) {
            __missingId = 2131230792
            break@bind
          }
          val base = ViewBindings.findChildViewById<ImageView>(__view, 2131230811)
          if (base == null) {
            __missingId = 2131230811
            break@bind
          }
          // In every other branch that looks up this number, it is bound as back. Here it is
          // camera, and back uses a different number; this matters only for which argument slot
          // each view fills.
          val camera = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (camera == null) {
            __missingId = 2131230812
            break@bind
          }
          val camera_surface = ViewBindings.findChildViewById<SurfaceView>(__view, 2131230843)
          if (camera_surface == null) {
            __missingId = 2131230843
            break@bind
          }
          val csl_mosaic = ViewBindings.findChildViewById<TextView>(__view, 2131230892)
          if (csl_mosaic == null) {
            __missingId = 2131230892
            break@bind
          }
          val drawer = ViewBindings.findChildViewById<ImageView>(__view, 2131230957)
          if (drawer == null) {
            __missingId = 2131230957
            break@bind
          }
          val iv_cancel = ViewBindings.findChildViewById<ImageView>(__view, 2131231003)
          if (iv_cancel == null) {
            __missingId = 2131231003
            break@bind
          }
          val iv_cancel1 = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231004)
          if (iv_cancel1 == null) {
            __missingId = 2131231004
            break@bind
          }
          val iv_cancel2 = ViewBindings.findChildViewById<ConstraintLayout>(__view, 2131231058)
          if (iv_cancel2 == null) {
            __missingId = 2131231058
            break@bind
          }
          val iv_cancel3 = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231081)
          if (iv_cancel3 == null) {
            __missingId = 2131231081
            break@bind
          }
          val save = ViewBindings.findChildViewById<ImageView>(__view, 2131231115)
          if (save == null) {
            __missingId = 2131231115
            break@bind
          }
          val title = ViewBindings.findChildViewById<TextView>(__view, 2131231176)
          if (title == null) {
            __missingId = 2131231176
            break@bind
          }
          val viewpager = ViewBindings.findChildViewById<FrameLayout>(__view, 2131231210)
          if (viewpager == null) {
            __missingId = 2131231210
            break@bind
          }
          // Presence-only: this view is required by the layout but is not among the binding's
          // arguments.
          if (ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131231211) == null) {
            __missingId = 2131231211
            break@bind
          }
          val white = ViewBindings.findChildViewById<ImageView>(__view, 2131231294)
          if (white == null) {
            __missingId = 2131231294
            break@bind
          }
          val white1 = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (white1 == null) {
            __missingId = 2131231325
            break@bind
          }
          val white2 = ViewBindings.findChildViewById<ImageView>(__view, 2131231332)
          if (white2 == null) {
            __missingId = 2131231332
            break@bind
          }
          val zoom = ViewBindings.findChildViewById<ImageView>(__view, 2131231387)
          if (zoom == null) {
            __missingId = 2131231387
            break@bind
          }
          val iv_extra = ViewBindings.findChildViewById<ImageView>(__view, 2131231402)
          if (iv_extra == null) {
            __missingId = 2131231402
            break@bind
          }
          // The capture mask has no fixed number; it is found by its name.
          val capture_mask = ViewBindings.findChildViewById<View>(__view, R.id.capture_mask)
          // capture_mask is looked up through R.id, so that same R.id value is what the error path
          // turns into a name if the view is missing.
          if (capture_mask == null) {
            __missingId = R.id.capture_mask
            break@bind
          }
          // Twenty arguments, with the RelativeLayout root first and the rest in lookup order.
          // The constructor's parameter order has to match exactly.
          return ActivityMainBinding(__view as RelativeLayout, back, base, camera, camera_surface, csl_mosaic, drawer, iv_cancel, iv_cancel1, iv_cancel2, iv_cancel3, save, title, viewpager, white, white1, white2, zoom, iv_extra, capture_mask)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Preview screen: six lookups, the second one presence-only, leaving five children under a
      // LinearLayoutCompat root.
      8 -> {
        val __inflater = (__receiver as PreviewActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_preview, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          // This view is checked for presence and then dropped. Branch 1 keeps the same number as
          // btn_album in its own layout.
          if (ViewBindings.findChildViewById<ImageView>(__view, 2131230908) == null) {
            __missingId = 2131230908
            break@bind
          }
          val download = ViewBindings.findChildViewById<ImageView>(__view, 2131230945)
          if (download == null) {
            __missingId = 2131230945
            break@bind
          }
          val iv_next = ViewBindings.findChildViewById<ImageView>(__view, 2131231028)
          if (iv_next == null) {
            __missingId = 2131231028
            break@bind
          }
          val share = ViewBindings.findChildViewById<ImageView>(__view, 2131231256)
          if (share == null) {
            __missingId = 2131231256
            break@bind
          }
          val space = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (space == null) {
            __missingId = 2131231325
            break@bind
          }
          // Five children follow the root, and the checked-only view has no slot.
          return ActivityPreviewBinding(__view as LinearLayoutCompat, back, download, iv_next, share, space)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Register screen: eight children, all kept, under a LinearLayoutCompat root.
      9 -> {
        val __inflater = (__receiver as RegisterActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_register, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          // btn_get_verify_code is requested only as a TextView, so any TextView subclass at this
          // ID fits the lookup.
          val btn_get_verify_code = ViewBindings.findChildViewById<TextView>(__view, 2131231082)
          if (btn_get_verify_code == null) {
            __missingId = 2131231082
            break@bind
          }
          val edt_account = ViewBindings.findChildViewById<AppCompatEditText>(__view, 2131231186)
          if (edt_account == null) {
            __missingId = 2131231186
            break@bind
          }
          val edt_password = ViewBindings.findChildViewById<AppCompatEditText>(__view, 2131231195)
          if (edt_password == null) {
            __missingId = 2131231195
            break@bind
          }
          val register = ViewBindings.findChildViewById<AppCompatButton>(__view, 2131231237)
          if (register == null) {
            __missingId = 2131231237
            break@bind
          }
          val space = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (space == null) {
            __missingId = 2131231325
            break@bind
          }
          val tv_read = ViewBindings.findChildViewById<AppCompatCheckBox>(__view, 2131231384)
          if (tv_read == null) {
            __missingId = 2131231384
            break@bind
          }
          val username = ViewBindings.findChildViewById<ImageView>(__view, 2131231480)
          if (username == null) {
            __missingId = 2131231480
            break@bind
          }
          // Eight children follow the root in lookup order.
          return ActivityRegisterBinding(__view as LinearLayoutCompat, back, btn_get_verify_code, edt_account, edt_password, register, space, tv_read, username)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Retro screen: six lookups, one of them presence-only, with a plain LinearLayout root.
      // Branch 14 looks up the same six numbers and keeps the view that this branch only checks.
      10 -> {
        val __inflater = (__receiver as RetroActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_retro, null, false)
        var __missingId = 0
        bind@ do {
          val analyse = ViewBindings.findChildViewById<TextView>(__view, 2131230793)
          if (analyse == null) {
            __missingId = 2131230793
            break@bind
          }
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val base = ViewBindings.findChildViewById<ImageView>(__view, 2131230873)
          if (base == null) {
            __missingId = 2131230873
            break@bind
          }
          // This check is presence-only here, whereas branch 14 passes the view at this number to
          // its binding as btn_group.
          if (ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131231211) == null) {
            __missingId = 2131231211
            break@bind
          }
          val save = ViewBindings.findChildViewById<ImageView>(__view, 2131231240)
          if (save == null) {
            __missingId = 2131231240
            break@bind
          }
          val saving_down = ViewBindings.findChildViewById<TextView>(__view, 2131231259)
          if (saving_down == null) {
            __missingId = 2131231259
            break@bind
          }
          // The root cast is to LinearLayout, so a LinearLayoutCompat, which is not a LinearLayout
          // subclass, or any other root at the top of this layout would throw.
          return ActivityRetroBinding(__view as LinearLayout, analyse, back, base, save, saving_down)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Retro-collage screen: twenty-seven lookups, of which only base is kept. The other
      // twenty-six only make inflation fail early when the layout lacks any of them, and the
      // binding exposes nothing but the RelativeLayout root and base.
      11 -> {
        val __inflater = (__receiver as RetroCollageActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_retro_collage, null, false)
        var __missingId = 0
        bind@ do {
          if (ViewBindings.findChildViewById<ImageView>(__view, 2131230832) == null) {
            __missingId = 2131230832
            break@bind
          }
          val base = ViewBindings.findChildViewById<ImageView>(__view, 2131230837)
          if (base == null) {
            __missingId = 2131230837
            break@bind
          }
          if (ViewBindings.findChildViewById<FrameLayout>(__view, 2131231020) == null) {
            __missingId = 2131231020
            break@bind
          }
          if (ViewBindings.findChildViewById<ImageView>(__view, 2131231026) == null) {
            __missingId = 2131231026
            break@bind
          }
          // These three RecyclerViews, with consecutive numbers, are required but cannot be
          // reached through the returned binding.
          if (ViewBindings.findChildViewById<RecyclerView>(__view, 2131231065) == null) {
            __missingId = 2131231065
            break@bind
          }
          if (ViewBindings.findChildViewById<RecyclerView>(__view, 2131231066) == null) {
            __missingId = 2131231066
            break@bind
          }
          if (ViewBindings.findChildViewById<RecyclerView>(__view, 2131231067) == null) {
            __missingId = 2131231067
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231071) == null) {
            __missingId = 2131231071
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231072) == null) {
            __missingId = 2131231072
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231073) == null) {
            __missingId = 2131231073
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231075) == null) {
            __missingId = 2131231075
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131231208) == null) {
            __missingId = 2131231208
            break@bind
          }
          if (ViewBindings.findChildViewById<RelativeLayout>(__view, 2131231248) == null) {
            __missingId = 2131231248
            break@bind
          }
          // Two SeekBars are required here, again as presence checks only.
          if (ViewBindings.findChildViewById<SeekBar>(__view, 2131231279) == null) {
            __missingId = 2131231279
            break@bind
          }
          if (ViewBindings.findChildViewById<SeekBar>(__view, 2131231280) == null) {
            __missingId = 2131231280
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231334) == null) {
            __missingId = 2131231334
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231335) == null) {
            __missingId = 2131231335
            break@bind
          }
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231336) == null) {
            __missingId = 2131231336
            break@bind
          }
          // The view at this number, and at several later ones, is typed as plain View, so any
          // widget class there passes the check.
          if (ViewBindings.findChildViewById<View>(__view, 2131231337) == null) {
            __missingId = 2131231337
            break@bind
          }
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231338) == null) {
            __missingId = 2131231338
            break@bind
          }
          if (ViewBindings.findChildViewById<View>(__view, 2131231339) == null) {
            __missingId = 2131231339
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231340) == null) {
            __missingId = 2131231340
            break@bind
          }
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231341) == null) {
            __missingId = 2131231341
            break@bind
          }
          if (ViewBindings.findChildViewById<View>(__view, 2131231342) == null) {
            __missingId = 2131231342
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231343) == null) {
            __missingId = 2131231343
            break@bind
          }
          if (ViewBindings.findChildViewById<TextView>(__view, 2131231344) == null) {
            __missingId = 2131231344
            break@bind
          }
          if (ViewBindings.findChildViewById<View>(__view, 2131231345) == null) {
            __missingId = 2131231345
            break@bind
          }
          // Only the root and base are passed on. Removing any other checked view from the layout
          // still breaks this branch, even though the binding never uses that view.
          return ActivityRetroCollageBinding(__view as RelativeLayout, base)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Retro-collage-select screen: six lookups, half of them presence-only, leaving base,
      // grid_list and right under a RelativeLayout root.
      12 -> {
        val __inflater = (__receiver as RetroCollageSelectActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_retro_collage_select, null, false)
        var __missingId = 0
        bind@ do {
          if (ViewBindings.findChildViewById<ImageView>(__view, 2131230810) == null) {
            __missingId = 2131230810
            break@bind
          }
          // The same number is fetched as an ImageView in branch 11 and as a FrameLayout here.
          // Each branch inflates its own layout, so the type only has to fit that layout.
          val base = ViewBindings.findChildViewById<FrameLayout>(__view, 2131230837)
          if (base == null) {
            __missingId = 2131230837
            break@bind
          }
          if (ViewBindings.findChildViewById<FrameLayout>(__view, 2131230981) == null) {
            __missingId = 2131230981
            break@bind
          }
          val grid_list = ViewBindings.findChildViewById<RecyclerView>(__view, 2131231068)
          if (grid_list == null) {
            __missingId = 2131231068
            break@bind
          }
          if (ViewBindings.findChildViewById<LinearLayout>(__view, 2131231078) == null) {
            __missingId = 2131231078
            break@bind
          }
          val right = ViewBindings.findChildViewById<TextView>(__view, 2131231370)
          if (right == null) {
            __missingId = 2131231370
            break@bind
          }
          // Three children follow the root in lookup order.
          return ActivityRetroCollageSelectBinding(__view as RelativeLayout, base, grid_list, right)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // VIP screen: five children, all kept, under a LinearLayoutCompat root.
      13 -> {
        val __inflater = (__receiver as VipActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_vip, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val btn_codes = ViewBindings.findChildViewById<AppCompatButton>(__view, 2131231190)
          if (btn_codes == null) {
            __missingId = 2131231190
            break@bind
          }
          val btn_wechat = ViewBindings.findChildViewById<TextView>(__view, 2131231213)
          if (btn_wechat == null) {
            __missingId = 2131231213
            break@bind
          }
          val space = ViewBindings.findChildViewById<Space>(__view, 2131231325)
          if (space == null) {
            __missingId = 2131231325
            break@bind
          }
          val vipListsData = ViewBindings.findChildViewById<RecyclerView>(__view, 2131231446)
          if (vipListsData == null) {
            __missingId = 2131231446
            break@bind
          }
          // Five children follow the root in lookup order.
          return ActivityVipBinding(__view as LinearLayoutCompat, back, btn_codes, btn_wechat, space, vipListsData)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Definition screen: the same six numbers as branch 10, all kept here, including btn_group.
      // The root is a plain LinearLayout.
      14 -> {
        val __inflater = (__receiver as DefinitionActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_definition, null, false)
        var __missingId = 0
        bind@ do {
          val analyse = ViewBindings.findChildViewById<TextView>(__view, 2131230793)
          if (analyse == null) {
            __missingId = 2131230793
            break@bind
          }
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val base = ViewBindings.findChildViewById<ImageView>(__view, 2131230873)
          if (base == null) {
            __missingId = 2131230873
            break@bind
          }
          val btn_group = ViewBindings.findChildViewById<LinearLayoutCompat>(__view, 2131231211)
          if (btn_group == null) {
            __missingId = 2131231211
            break@bind
          }
          val save = ViewBindings.findChildViewById<ImageView>(__view, 2131231240)
          if (save == null) {
            __missingId = 2131231240
            break@bind
          }
          val saving_down = ViewBindings.findChildViewById<TextView>(__view, 2131231259)
          if (saving_down == null) {
            __missingId = 2131231259
            break@bind
          }
          // Six children follow the root, one more than in branch 10's binding because btn_group
          // is kept.
          return ActivityDefinitionBinding(__view as LinearLayout, analyse, back, base, btn_group, save, saving_down)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      // Protocol screen: three children, all kept, under a plain LinearLayout root.
      15 -> {
        val __inflater = (__receiver as ProtocolActivity).layoutInflater
        val __view = __inflater.inflate(R.layout.activity_protocol, null, false)
        var __missingId = 0
        bind@ do {
          val back = ViewBindings.findChildViewById<ImageView>(__view, 2131230812)
          if (back == null) {
            __missingId = 2131230812
            break@bind
          }
          val title = ViewBindings.findChildViewById<TextView>(__view, 2131230883)
          if (title == null) {
            __missingId = 2131230883
            break@bind
          }
          val content = ViewBindings.findChildViewById<TextView>(__view, 2131231394)
          if (content == null) {
            __missingId = 2131231394
            break@bind
          }
          // Three children follow the root. A missing one is reported through the shared error
          // path below, as in the other branches.
          return ActivityProtocolBinding(__view as LinearLayout, back, title, content)
        } while (false)
        val __missingName = __view.resources.getResourceName(__missingId)
        throw NullPointerException("Missing required view with ID: ".plus(__missingName))
      }
      else -> return __receiver
    }
  }
}
