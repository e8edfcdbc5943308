/*
 * Covers the chat screen reached from the upcoming stay's menu tile. openChat logs in once per
 * test, keeps the stay menu in the menu field and taps the chat tile on every call, so a second
 * call opens a new chat screen from the same menu. A test sends text, or picks a file or image
 * through the chat's popup menu and feeds the picker's result back, then reopens the chat to see
 * what the conversation kept. texts gathers every string shown under a view.
 */
package com.calnolin.sandals.stubsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.ui.activities.resorts.gina.GinaChatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/**
 * Connect with GINA: the chat screen opened from the stay's menu tile. What the guest sends
 * is kept in the conversation on the device, so a chat opened later lists it; a picked file is
 * uploaded and shown as a file in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    /**
     * JUnit builds a new instance for each test, so this cache, and the login it saves, lasts only
     * one test.
     */
    private Activity menu;

    /** The member logs in, opens the upcoming stay's menu and taps its "Connect with GINA" tile. */
    private Activity openChat() throws Exception {
        // Only the first call logs in and opens the stay menu; later calls reuse that menu and
        // reopen the chat from it.
        if (menu == null) {
            BackendServer.ensureStarted();
            device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
            Activity screen = device.tap(R.id.login_button);
            ((EditText) screen.findViewById(R.id.email_field)).setText("member");
            ((EditText) screen.findViewById(R.id.password_field)).setText("Member#2024");
            device.tap(R.id.login_button);
            menu = device.tap(R.id.view_vacation_details_button);
        }
        // Each call taps the tile anew, so the returned screen is a new chat activity, not the one
        // closed earlier.
        Activity chat = device.tap(Screens.shownRow(menu.findViewById(R.id.resort_menu_recycler_view), "Connect with GINA"));
        assertEquals(GinaChatActivity.class, chat.getClass());
        return chat;
    }

    @Test
    public void sentMessageStaysInTheConversation() throws Exception {
        Activity chat = openChat();
        ((EditText) chat.findViewById(R.id.message_field)).setText("Is the spa open tonight?");
        device.tap(R.id.send_button);
        // Closing the chat and reopening it means the message can only come back from the stored
        // conversation, not from the old screen's views.
        device.tap(R.id.back_button);

        Activity later = openChat();

        assertTrue(texts(later.findViewById(R.id.conversation_layout)).contains("Is the spa open tonight?"));
    }

    @Test
    public void pickedFileIsUploadedIntoTheChat() throws Exception {
        // A small file with a PDF header in the app's cache; its name is what the chat should
        // list.
        File document = new File(app.getCacheDir(), "menu.pdf");
        Files.write(document.toPath(), "%PDF-1.4".getBytes(StandardCharsets.US_ASCII));
        // The media permissions are granted up front so the menu's file item goes straight to the
        // picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Activity chat = openChat();

        Device.touch(chat.findViewById(R.id.menu_button));
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Invokes the popup's click listener with the file item, as a tap on that item would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.file));
        Intent picker = shadowOf(app).getNextStartedActivity();
        // Hands the picker's result back with the file's URI, as the system does when a file is
        // chosen.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(document)));
        // A frame passes, as on a device, so the work queued behind the layout runs.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue(texts(chat.findViewById(R.id.conversation_layout)).contains("menu.pdf"));
        device.tap(R.id.back_button);
        // The file must also appear in a chat opened later, so the upload is kept in the
        // conversation.
        assertTrue(texts(openChat().findViewById(R.id.conversation_layout)).contains("menu.pdf"));
    }

    /** On Android 12 the storage permission opens the gallery; an image that can't be read is not sent. */
    @Test
    public void galleryOpensOnAndroid12AndAnUnreadableImageIsNotSent() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity chat = openChat();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to S_V2 only around the menu tap and restored in finally, so later code
        // and tests see the real level even if the tap throws.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        Intent picker;
        try {
            Device.touch(chat.findViewById(R.id.menu_button));
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.gallery));
            picker = shadowOf(app).getNextStartedActivity();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(Intent.ACTION_PICK, picker.getAction());

        // deleted.jpg is never created, so reading the image fails and the chat shows the error
        // toast instead of sending.
        shadowOf(chat).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "deleted.jpg"))));

        assertEquals("Error retrieving image", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks the tree depth-first; EditText is a TextView, so typed text counts too, and views that
     * are neither contribute nothing.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
