package com.evrinix.csdolycamfugufd.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.evrinix.csdolycamfugufd.AdjustColorActivity;
import com.evrinix.csdolycamfugufd.AlbumActivity;
import com.evrinix.csdolycamfugufd.ConnectActivity;
import com.evrinix.csdolycamfugufd.CurveActivity;
import com.evrinix.csdolycamfugufd.HomeActivity;
import com.evrinix.csdolycamfugufd.LauncherActivity;
import com.evrinix.csdolycamfugufd.LoginActivity;
import com.evrinix.csdolycamfugufd.MainActivity;
import com.evrinix.csdolycamfugufd.PreviewActivity;
import com.evrinix.csdolycamfugufd.R;
import com.evrinix.csdolycamfugufd.RegisterActivity;
import com.evrinix.csdolycamfugufd.RetroActivity;
import com.evrinix.csdolycamfugufd.RetroCollageActivity;
import com.evrinix.csdolycamfugufd.RetroCollageSelectActivity;
import com.evrinix.csdolycamfugufd.VipActivity;
import com.evrinix.csdolycamfugufd.baidubce.DefinitionActivity;
import com.evrinix.csdolycamfugufd.protocol.ProtocolActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listeners.ViewBindingFactory;

/** Every layout inflates and its binding finds every view it looks up. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static final String[] LAYOUTS = {
        "activity_adjust_color", "activity_album", "activity_connect", "activity_curve", "activity_definition",
        "activity_feedback", "activity_home", "activity_launcher", "activity_login", "activity_main", "activity_me",
        "activity_preview", "activity_protocol", "activity_register", "activity_retro", "activity_retro_collage",
        "activity_retro_collage_select", "activity_vip", "activity_wx_pay", "activity_wxentry", "dialog_action",
        "dialog_ad", "dialog_camera_model", "dialog_protocol", "dialog_tip", "dialog_yes_or_no", "filter_item_layout",
        "filter_layout", "fragment_gallery_album", "fragment_gallery_album_image", "item_album", "item_camera_model",
        "item_frame", "item_gallery_album", "item_gallery_photo", "item_home_banner", "item_selected_photo",
        "item_vip_type",
    };

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        for (String layout : LAYOUTS) {
            StringBuilder name = new StringBuilder();
            for (String word : layout.split("_")) {
                name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            Class<?> binding = Class.forName("com.evrinix.csdolycamfugufd.databinding." + name + "Binding");
            if (layout.equals("dialog_ad")) {
                // The one binding of the first commit that only inflates.
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                continue;
            }
            View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), null, false);
            ViewBinding bound = (ViewBinding) binding.getMethod("bind", View.class).invoke(null, root);
            assertSame(layout, root, bound.getRoot());
        }
    }

    @Test
    public void aMissingViewIsNamed() {
        View login = inflater.inflate(R.layout.activity_login, null, false);
        NullPointerException e = assertThrows(NullPointerException.class, () -> ActivityVipBinding.bind(login));
        assertEquals("Missing required view with ID: com.evrinix.csdolycamfugufd:id/pay_button", e.getMessage());
    }

    /** The factory's kinds, each with its screen, inflate by the pinned numbers and find every view. */
    @Test
    public void theFactoryBindsEveryScreen() {
        Class<?>[] screens = {AdjustColorActivity.class, AlbumActivity.class, ConnectActivity.class,
            CurveActivity.class, HomeActivity.class, LauncherActivity.class, LoginActivity.class, MainActivity.class,
            PreviewActivity.class, RegisterActivity.class, RetroActivity.class, RetroCollageActivity.class,
            RetroCollageSelectActivity.class, VipActivity.class, DefinitionActivity.class, ProtocolActivity.class};
        for (int kind = 0; kind < screens.length; kind++) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) screens[kind]).get();
            assertTrue(screens[kind].getName(), new ViewBindingFactory(kind, screen).invoke() instanceof ViewBinding);
        }
    }
}
