/*
 * Shows a chat conversation from the Smooch SDK and lets the user send to it, drawing each message
 * as views built in code inside a vertical layout in a scroll view. On creation it starts SDK
 * initialization with an ID from the launching Intent and registers itself as the conversation
 * delegate. It then rebuilds the whole message list from the SDK's conversation, and does so again
 * on incoming messages or initialization changes while the in-chat flag is set. Outgoing text,
 * gallery images, camera photos, files and the last known location go through the SDK and are
 * appended locally as own bubbles. A shared messageDate field adds a bold date header whenever the
 * day changes between consecutive bubbles.
 */
package com.calnolin.sandals.ui.activities.resorts.gina;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityGinaChatBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.main.InitializationCallback;
import com.calnolin.sandals.main.SandalsApplication;

import io.smooch.core.CardSummary;
import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.ConversationEvent;
import io.smooch.core.Coordinates;
import io.smooch.core.InitializationStatus;
import io.smooch.core.LoginResult;
import io.smooch.core.LogoutResult;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.PaymentStatus;
import io.smooch.core.Smooch;
import io.smooch.core.SmoochConnectionStatus;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements ConversationDelegate so the SDK reports conversation events here; only message
 * arrival and initialization changes act, by redrawing the list, and the other callbacks are left
 * empty.
 */
public class GinaChatActivity extends AppCompatActivity implements ConversationDelegate {

    /**
     * View binding inflated in onCreate; every bubble and date header is added to its
     * conversationLayout, and updateScrollView scrolls its nestedScrollView to the bottom to show
     * the newest entry.
     */
    private ActivityGinaChatBinding binding;

    public static final String LABEL_NAME = "LABEL_NAME";
    /**
     * Intent extra key for the ID that initSmooch passes to SDK initialization.
     */
    public static final String EXTRA_SUNSHINE_ID = "EXTRA_SUNSHINE_ID";
    /**
     * Single request code for both the gallery and the file picker; onActivityResult tells the two
     * apart by typeRequest, not by this code.
     */
    private static final int PICK_REQUEST = 101;
    /**
     * Request code for the permission requests raised from openFilePicker and sharedLocation.
     */
    private static final int PICK_FROM_FILES = 1;
    /**
     * Request code for the storage and media permission requests raised from takePhotoPermission
     * and choseFromGallery.
     */
    private static final int WRITE_EXTERNAL_STORAGE = 112;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Request code for the camera permission request in takePhotoPermission.
     */
    private static final int PICK_FROM_CAMERA = 121;
    private static final int PICK_FROM_GALLERY = 112;

    /**
     * Created in init; sharedLocation asks it for the last known location.
     */
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Last URI picked from the gallery, stored in onActivityResult just before it is sent.
     */
    private Uri imageUri;
    /**
     * Target the camera app is told to write the photo to; kept in a field because the camera
     * result callback reads the photo from here rather than from the result Intent.
     */
    private Uri outputFileUri;
    /**
     * Month-and-day part of the last date header added, such as a month name followed by the day
     * with its comma. A bubble from a different day adds a new header. Because the stored value
     * always contains a space, the empty value set by getMessages never matches, so the first
     * drawn message always gets a header.
     */
    String messageDate = "";
    /**
     * Set to "image" or "file" just before the matching picker is launched, so the shared
     * PICK_REQUEST result is routed to the right sender.
     */
    private String typeRequest = "";
    /**
     * Read from EXTRA_SUNSHINE_ID in init before initSmooch uses it; getStringExtra gives null
     * when the extra is absent.
     */
    private String sunshineId;


    /**
     * Sets the in-chat flag before init so the delegate callbacks, which start once init sets the
     * delegate, are allowed to redraw the list.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGinaChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SandalsApplication.setInChat(true);
        // init must run first: it creates the location client, sets the delegate and draws the
        // current messages before the listeners are attached.
        init();
        listenersConfiguration();
    }

    /**
     * The flag is set on resume and cleared on pause, so SDK callbacks redraw only while this
     * screen is in the foreground. Messages that arrive while paused are not drawn until a later
     * callback triggers a full rebuild.
     */
    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.setInChat(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SandalsApplication.setInChat(false);
    }

    /**
     * Removes this activity as the SDK's delegate so later events no longer reach a destroyed
     * activity, and clears the in-chat flag.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Smooch.setConversationDelegate(null);
        SandalsApplication.setInChat(false);
    }

    /**
     * Order matters: the ID is read before initSmooch, and the delegate is set before getMessages
     * draws whatever the SDK already holds. If the conversation is not available yet, getMessages
     * draws nothing and onInitializationStatusChanged redraws later.
     */
    public void init() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        sunshineId = getIntent().getStringExtra(EXTRA_SUNSHINE_ID);
        initSmooch();

        Smooch.setConversationDelegate(this);
        String labelName = getIntent().getStringExtra(LABEL_NAME);
        binding.toolbarTitle.setText(SandalsApplication.getResortName());
        // Starts with the dimmed send tint because the field is empty; the text watcher switches
        // tints from then on.
        ImageViewCompat.setImageTintList(binding.sendButton, ColorStateList.valueOf(Color.parseColor("#7fc0c0c0")));
        getMessages();
    }

    /**
     * Hands the ID to the application's SDK initializer. Both outcomes are only logged; the
     * message list is filled through the delegate callbacks rather than here.
     */
    public void initSmooch() {
        SandalsApplication.initSushineSdkExternal(sunshineId, new InitializationCallback() {
            @Override
            public void onSuccess() {
                Log.d("Smooch", "Smooch init success");
            }

            @Override
            public void onError() {
                Log.d("Smooch", "Smooch init error");
                runOnUiThread(()-> {
                });
            }
        });
    }

    /**
     * Wires the back, send and attachment-menu buttons and the keyboard watcher; all of them act
     * on views and fields prepared by init.
     */
    public void listenersConfiguration() {
        binding.backButton.setOnClickListener(v -> finish());
        binding.messageField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Dimmed tint while the field is empty and the active tint otherwise, matching the
                // send handler's empty check.
                if (binding.messageField.getText().toString().isEmpty()) {
                    ImageViewCompat.setImageTintList(binding.sendButton, ColorStateList.valueOf(Color.parseColor("#7fc0c0c0")));
                } else {
                    ImageViewCompat.setImageTintList(binding.sendButton, ColorStateList.valueOf(Color.parseColor("#007fc8")));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.sendButton.setOnClickListener(v -> {
            // Empty text is ignored. Text made only of spaces is still sent, because only isEmpty
            // is checked.
            if(!binding.messageField.getText().toString().isEmpty()) {
                String titleText = binding.messageField.getText().toString();
                // The message goes to the SDK and is drawn locally at once, without waiting for a
                // sent status. The next getMessages rebuild clears this bubble and redraws from
                // the conversation's own messages.
                Smooch.getConversation().sendMessage(new Message(titleText));
                // Same day-header logic as getTimeMessage. The formatted string has four
                // space-separated tokens: month, day with its comma, time and AM or PM. The first
                // two decide whether a new header is needed, and the last two become the time
                // label. For example, a time of 14:07 gives the label 2:07 PM.
                String formattedDate = formatDateString(new Date().toString());
                String[] parts = formattedDate.split(" ");
                String dateAndDay = parts[0] + " " + parts[1];
                if (!dateAndDay.equals(messageDate)) {
                    addDate(formattedDate, binding.conversationLayout);
                    messageDate = dateAndDay;
                }
                String hours = parts[2] + " " + parts[3];
                addMessageToContainer(titleText, binding.conversationLayout, "text", "", "", hours);
                // Clearing the field fires the text watcher, which dims the tint; the explicit
                // dimming below sets the same state.
                binding.messageField.setText("");
                ImageViewCompat.setImageTintList(binding.sendButton, ColorStateList.valueOf(Color.parseColor("#7fc0c0c0")));
                updateScrollView();
            }
        });
        // Attachment menu for gallery, location or file. Each handler checks its own permissions
        // and only requests them when they are missing.
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(GinaChatActivity.this, view);
                popupMenu.getMenuInflater().inflate(R.menu.gina_menu_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {
                    switch (item.getItemId()) {
                        case R.id.gallery:
                            choseFromGallery();
                            return true;
                        case R.id.location:
                            sharedLocation();
                            return true;
                        case R.id.file:
                            openFilePicker();
                            return true;
                    }
                    return false;
                });
                popupMenu.show();
            }
        });
        // Treats a loss of more than 15% of the root height from the visible frame as the soft
        // keyboard being open, and scrolls to the newest message so it stays visible. For example,
        // with a 2000 px root and a visible frame ending at 1200 px, the difference of 800 px
        // exceeds the 300 px threshold. The check runs on every global layout pass, so each layout
        // while the keyboard is up scrolls again.
        final View activityRootView = findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of the area of the window that is still visible.
                        activityRootView.getWindowVisibleDisplayFrame(r);
                        int heightDiff = activityRootView.getRootView().getHeight() - r.bottom;
                        if (heightDiff > activityRootView.getRootView().getHeight() * 0.15) {
                            updateScrollView();
                        }
                    }
                });
    }

    /**
     * Registered in a field initializer so it exists before the activity starts, as the result API
     * requires. On success the photo is read back from outputFileUri, because the result itself is
     * not used.
     */
    private final ActivityResultLauncher<Intent> cameraActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            loadingPhotoImage(outputFileUri);
        }
    });

    /**
     * Camera permission is checked first. Below Android Q, writing the photo also needs storage
     * write permission; on Q and later that is not checked. When a permission is missing, the
     * method shows a hint, requests it and returns, so the user has to start the action again
     * after granting.
     */
    public void takePhotoPermission() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                takePhoto();
            } else {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    takePhoto();
                } else {
                    Toast.makeText(this, R.string.storage_permission, Toast.LENGTH_SHORT).show();

                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE);
                }
            }
        } else {
            Toast.makeText(this, R.string.camera_permission, Toast.LENGTH_SHORT).show();

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PICK_FROM_CAMERA);

        }
    }

    /**
     * Names the file with a timestamp to the second so each capture gets a new name. It also
     * grants the camera app read and write access to the target URI so the app can write the
     * full-size photo there.
     */
    public void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String photoname = "photo_" + timeStamp;
        outputFileUri = DeviceHelper.getCameraImageUri(this, photoname);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        cameraActivityResult.launch(intent);
    }

    /**
     * Stops with a toast when the URI is null or has no path, before any decoding is tried.
     */
    private void loadingPhotoImage(Uri data) {
        if (data == null || TextUtils.isEmpty(data.getPath())) {
            Toast.makeText(this, "Error retrieving image", Toast.LENGTH_LONG).show();
            return;
        }
        sendImageMessage(data);

    }

    /**
     * Decodes the whole image into a Bitmap and uploads it. The bubble is added only in the upload
     * callback, using the type and media URL the SDK returns, so the drawn image points at the
     * uploaded copy. Read or permission failures stop with a toast and nothing is uploaded.
     */
    public void sendImageMessage(Uri imageUri) {
        Bitmap imageBitmap = null;
        try {
            imageBitmap = getBitmapFromUri(this, imageUri);
        } catch (IOException | SecurityException e) {
            Toast.makeText(this, "Error retrieving image", Toast.LENGTH_LONG).show();
            return;
        }
        Smooch.getConversation().uploadImage(new Message(imageBitmap), response -> {
            if (response.getError() == null) {
                Toast.makeText(this, "Uploading image", Toast.LENGTH_SHORT).show();
                // getTimeMessage runs while the arguments are evaluated, before the bubble method
                // executes, so any new date header lands above the bubble.
                addMessageToContainer("", binding.conversationLayout, response.getData().getType(), response.getData().getMediaUrl(), "", getTimeMessage(new Date().toString()));
                updateScrollView();
            } else {
                Toast.makeText(this, "Error uploading image",
                        Toast.LENGTH_SHORT).show();
                Log.d("Smooch", "Error uploading image: " + response.getError());
            }
        });
    }

    /**
     * Returns the time label for a string in Date.toString() form. As a side effect, it appends a
     * date header when that day differs from messageDate. Callers call it before adding their
     * bubble so the header sits above it, and it needs the four-token output of a successful
     * parse.
     */
    public String getTimeMessage(String messageDateTime) {
        String formattedDate = formatDateString(messageDateTime);
        String[] parts = formattedDate.split(" ");
        String dateAndDay = parts[0] + " " + parts[1];
        if (!dateAndDay.equals(messageDate)) {
            addDate(formattedDate, binding.conversationLayout);
            messageDate = dateAndDay;
        }
        String hours = parts[2] + " " + parts[3];
        return hours;
    }

    /**
     * On Android 13 (TIRAMISU) and later the gallery needs READ_MEDIA_IMAGES; earlier versions
     * need READ_EXTERNAL_STORAGE.
     */
    public void choseFromGallery() {
        String imagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (checkSelfPermission(imagePermission) == PackageManager.PERMISSION_GRANTED) {
            // Set before launching so onActivityResult sends the picked URI as an image.
            typeRequest = "image";
            startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_REQUEST);
        } else {
            Toast.makeText(this, "Photos and videos permission is required", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES}, WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Opens a stream through the content resolver and decodes it; try-with-resources closes the
     * stream even when decoding throws.
     */
    private Bitmap getBitmapFromUri(Context context, Uri uri) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        try (InputStream input = contentResolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }

    /**
     * Turns the picked URI into a File through FileUtils and uploads it; any exception there stops
     * with a toast. As with images, the bubble is drawn only after the SDK answers, using the
     * returned type and media URL as the file link.
     */
    private void sendFileMessage(Uri data) {
        File file = null;
        try {
            file = FileUtils.getFileFromUri(this, data);
        } catch (Exception e) {
            Toast.makeText(this, "Error retrieving file", Toast.LENGTH_LONG).show();
            return;
        }
        Smooch.getConversation().uploadFile(new Message(file), response -> {
            if (response.getError() == null) {
                Toast.makeText(this, "Uploading file", Toast.LENGTH_SHORT).show();
                addMessageToContainer("", binding.conversationLayout, response.getData().getType(), "", response.getData().getMediaUrl(), getTimeMessage(new Date().toString()));
                updateScrollView();
            } else {
                Toast.makeText(this, "Error uploading file", Toast.LENGTH_SHORT).show();
                Log.d("Smooch", "Error uploading file: " + response.getError());
            }
        });
    }

    /**
     * Both pickers report under PICK_REQUEST, and typeRequest, set when the picker was launched,
     * chooses between the image and file senders. Cancelled picks and null data match neither
     * branch, so nothing is sent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && data != null && typeRequest == "image") {
            imageUri = data.getData();
            sendImageMessage(imageUri);
        } else if (requestCode == PICK_REQUEST && resultCode == RESULT_OK && data != null && typeRequest == "file") {
            Uri fileUri = data.getData();
            sendFileMessage(fileUri);
        }
    }

    /**
     * On Android 13 and later all three media permissions must be granted; earlier versions need
     * only storage read. ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE limits
     * results to URIs that can be opened as a stream, which sendFileMessage relies on.
     */
    private void openFilePicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                typeRequest = "file";
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_REQUEST);
            } else {
                Toast.makeText(this, "File access permission is required", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO
                }, PICK_FROM_FILES);
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                typeRequest = "file";
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(intent, PICK_REQUEST);
            } else {
                Toast.makeText(this, "File access permission is required", Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                }, PICK_FROM_FILES);
            }
        }
    }

    /**
     * Needs both coarse and fine location. getLastLocation can deliver null when no recent fix is
     * cached, and then nothing is sent or shown. The SDK gets a coordinates message, while the
     * local bubble shows text with a map search URL that setSpannableStringBuilder turns into a
     * link.
     */
    public void sharedLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location != null) {
                        double latitude = location.getLatitude();
                        double longitude = location.getLongitude();
                        Coordinates coordinates = new Coordinates(latitude, longitude);
                        // String.valueOf gives the full double text, so the query reads latitude,
                        // a comma, then longitude, for example 1.5,-2.25.
                        String qParam = String.valueOf(latitude) + "," + String.valueOf(longitude);
                        String locationUrl = "https://maps.google.com/maps?q=" + qParam;
                        String allText = "Shared location: " + locationUrl;
                        Smooch.getConversation().sendMessage(new Message(coordinates, null));
                        addMessageToContainer(allText, binding.conversationLayout, "location", "", "", getTimeMessage(new Date().toString()));
                        updateScrollView();
                    }
                }
            });
        } else {
            Toast.makeText(this, "To use this function you need to grant location permission", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PICK_FROM_FILES);
        }
    }

    /**
     * Posting defers the scroll until after the pending layout pass, so newly added bubbles are
     * measured and the scroll reaches the real bottom.
     */
    private void updateScrollView() {
        binding.nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Appends a centred bold grey header to the same layout as the bubbles, so it appears in the
     * right place only when called just before the first bubble of a new day.
     */
    private void addDate(String dateAndTime, LinearLayout scrollContent) {
        TextView newMessage = new TextView(this);
        newMessage.setText(dateAndTime);
        newMessage.setTypeface(newMessage.getTypeface(), Typeface.BOLD);
        int textSize = 16;
        newMessage.setTextSize(textSize);
        newMessage.setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));
        int padding = getResources().getDimensionPixelSize(R.dimen.dimen_18);
        newMessage.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.CENTER;
        newMessage.setLayoutParams(layoutParams);
        scrollContent.addView(newMessage);
    }

    /**
     * Builds a bubble's text body with white 18sp text on a transparent background and 8-step
     * padding; remote bubbles override the colour to black after this returns.
     */
    public TextView setTextView(String text) {
        TextView newMessage = new TextView(this);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        newMessage.setLayoutParams(linearLayout);
        newMessage.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8));
        newMessage.setBackgroundColor(getResources().getColor(R.color.transparent));
        newMessage.setText(text);
        newMessage.setTextColor(getResources().getColor(android.R.color.white));
        newMessage.setTextSize(18);
        return newMessage;
    }

    /**
     * Fixes the image at 250 by 250 dp converted to pixels and truncated to int; at a density of
     * 2.0 that is 500 by 500 px. Glide loads the URL into it asynchronously, so the view is
     * returned before the picture appears.
     */
    public ImageView setImageView(String imageUrl) {
        ImageView imageView = new ImageView(this);
        int width = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                250,
                getResources().getDisplayMetrics());

        int height = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                250,
                getResources().getDisplayMetrics());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        imageView.setLayoutParams(layoutParams);
        imageView.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8));
        Glide.with(this)
                .load(imageUrl)
                .into(imageView);
        return imageView;
    }

    /**
     * Builds a row with a paperclip icon and a borderless button showing the file name. For
     * typeView "user" and "userFile" both icon and text are white, and for any other value they
     * are black. Every type except "userFile" makes tapping the name start a download of url saved
     * under text.
     */
    public LinearLayout setFileView(String url, String text, String typeView) {
        LinearLayout fileLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fileLayout.setLayoutParams(linearLayout);
        fileLayout.setOrientation(LinearLayout.HORIZONTAL);
        fileLayout.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8),
                getResources().getDimensionPixelSize(R.dimen.dimen_8));
        ImageView paperclip = new ImageView(this);

        LinearLayout.LayoutParams layoutParamsImage = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen_48),
                getResources().getDimensionPixelSize(R.dimen.dimen_48)
        );
        layoutParamsImage.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dimen_4));

        paperclip.setLayoutParams(layoutParamsImage);
        paperclip.setImageResource(R.drawable.smooch_btn_paperclip);
        paperclip.setPadding(getResources().getDimensionPixelSize(R.dimen.dimen_4),
                getResources().getDimensionPixelSize(R.dimen.dimen_4),
                getResources().getDimensionPixelSize(R.dimen.dimen_4),
                getResources().getDimensionPixelSize(R.dimen.dimen_4));
        ColorStateList color;
        if (typeView == "user" || typeView == "userFile") {
            ImageViewCompat.setImageTintList(paperclip, ColorStateList.valueOf(getResources().getColor(R.color.text_white)));
            color = ColorStateList.valueOf(getResources().getColor(R.color.text_white));
        } else {
            ImageViewCompat.setImageTintList(paperclip, ColorStateList.valueOf(getResources().getColor(R.color.text_black)));
            color = ColorStateList.valueOf(getResources().getColor(R.color.text_black));
        }

        Button fileName = new Button(this);
        LinearLayout.LayoutParams layoutParamsText = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fileName.setLayoutParams(layoutParamsText);
        fileName.setTextColor(color);
        fileName.setTextSize(18);
        fileName.setText(text);
        fileName.setAllCaps(false);
        fileName.setTypeface(fileName.getTypeface(), Typeface.BOLD);
        fileName.setTextAlignment(TextView.TEXT_ALIGNMENT_TEXT_START);
        fileName.setBackgroundColor(getResources().getColor(R.color.transparent));
        if (typeView != "userFile") {
            fileName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadFile(url, text);
                }
            });
        }

        fileLayout.addView(paperclip);
        fileLayout.addView(fileName);
        return fileLayout;
    }

    /**
     * Queues the URL with the system DownloadManager, which downloads in the background and saves
     * into the public Downloads folder under fileName. A toast reports whether the request was
     * queued or the service was unavailable.
     */
    private void downloadFile(String fileUrl, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
        request.setDescription("Downloading file...");
        request.setTitle(fileName);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            Toast.makeText(this, "Download started...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Download manager not available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds "Shared location: " followed by the first URL found in allText, as a link that opens
     * with ACTION_VIEW. Any other text in allText is dropped. When allText is null or has no
     * URL-like substring, the plain text is returned without a link. Own bubbles colour the link
     * white; others colour it blue.
     */
    public SpannableStringBuilder setSpannableStringBuilder(String allText, String typeView) {
        String url = allText == null ? null : extractUrl(allText);
        if (url == null) {
            return new SpannableStringBuilder(allText == null ? "" : allText);
        }
        SpannableString spannableUrl = new SpannableString(url);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Opens the URL with whichever app handles ACTION_VIEW for it; startActivity
                // throws ActivityNotFoundException when no app can.
                startActivity(intent);
            }
        };
        spannableUrl.setSpan(clickableSpan, 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeView == "user") {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
            spannableUrl.setSpan(colorSpan, 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableUrl.setSpan(colorSpan, 0, url.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("Shared location: ");
        spannableStringBuilder.append(spannableUrl);
        return spannableStringBuilder;
    }

    /**
     * The pattern accepts an optional http or https scheme and www, then one or more
     * dot-terminated labels, a top-level part of at least two letters and an optional path of
     * non-space characters; find returns the first such run. In the shared-location text the whole
     * map URL, including its query with the coordinates, is returned. A bare number like 1.5 never
     * matches, because the part after the last dot must be letters.
     */
    private String extractUrl(String text) {
        String urlPattern = "(https?:\\/\\/)?(www\\.)?([a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,}(\\/\\S*)?";
        Pattern pattern = Pattern.compile(urlPattern);
        Matcher matcher = pattern.matcher(text);

        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    /**
     * Uses the URL's last path segment as the display and download name; for example, a path
     * ending in /files/report.pdf gives report.pdf. A URL with no path segments gives null.
     */
    private String getFileNameFromUrl(String text) {
        Uri fileUri = Uri.parse(text);
        String fileName = fileUri.getLastPathSegment();
        return fileName;
    }

    /**
     * Draws an own message as a right-aligned column holding a blue rounded card and a
     * right-aligned time label, with a start margin that keeps it off the left edge. type selects
     * which of allText, photoUrl or fileUrl is shown. A type with no matching case leaves the card
     * empty but still adds the time label.
     */
    private void addMessageToContainer(String allText, LinearLayout scrollContent, String type, String photoUrl, String fileUrl, String timeStamp) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linLayoutParam.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dimen_10), 0, 0);
        linLayoutParam.setMarginStart(getResources().getDimensionPixelSize(R.dimen.dimen_48));
        linLayoutParam.gravity = Gravity.END;
        linearLayout.setLayoutParams(linLayoutParam);

        CardView cardView = new CardView(this);
        cardView.setCardBackgroundColor(Color.parseColor("#16aae5"));
        cardView.setCardElevation(0f);
        cardView.setRadius(40f);

        switch (type) {
            case "text":
                TextView newMessage = setTextView(allText);
                cardView.addView(newMessage);
                break;
            case "image":
                ImageView imageView = setImageView(photoUrl);
                Glide.with(this).load(photoUrl).into(imageView);
                cardView.addView(imageView);
                break;
            case "file":
                // Own "file" bubbles keep the download listener, while "userFile" bubbles below
                // are drawn without one.
                LinearLayout fileLayout = setFileView(fileUrl, getFileNameFromUrl(fileUrl), "user");
                cardView.addView(fileLayout);
                break;
            case "userFile":
                LinearLayout fileLayout1 = setFileView(fileUrl, getFileNameFromUrl(fileUrl), "userFile");
                cardView.addView(fileLayout1);
                break;
            case "location":
                TextView newMessage1 = setTextView(allText);
                // The plain text set by setTextView is replaced by the link text.
                // LinkMovementMethod is needed for the clickable span to receive taps, and the
                // transparent highlight hides the tap flash.
                newMessage1.setText(setSpannableStringBuilder(allText, "user"));
                newMessage1.setHighlightColor(Color.TRANSPARENT);
                newMessage1.setMovementMethod(LinkMovementMethod.getInstance());
                cardView.addView(newMessage1);
                break;
        }
        TextView date = new TextView(this);
        LinearLayout.LayoutParams linearDate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearDate.setMargins(0,
                getResources().getDimensionPixelSize(R.dimen.dimen_4),
                0,
                getResources().getDimensionPixelSize(R.dimen.dimen_8));

        date.setLayoutParams(linearDate);
        date.setTextColor(getResources().getColor(android.R.color.darker_gray));
        date.setTextSize(13);
        date.setText(timeStamp);
        date.setGravity(Gravity.END);

        linearLayout.addView(cardView);
        linearLayout.addView(date);
        scrollContent.addView(linearLayout);
    }

    /**
     * Draws a message from someone else as an optional name line, then a row with a user icon and
     * a column holding a grey card and a left-aligned time label, with an end margin that keeps it
     * off the right edge. The cases mirror addMessageToContainer except that there is no
     * "userFile" case, and file names here always get the download listener.
     */
    private void addRemoteMessageToContainer(String allText, LinearLayout scrollContent, String type, String photoUrl, String fileUrl, String timeStamp, String userName) {
        LinearLayout mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams mainLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mainLayoutParam.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dimen_10), 0, 0);
        mainLayout.setLayoutParams(mainLayoutParam);
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(linLayoutParam);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);

        ImageView userIcon = new ImageView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dimen_48),
                getResources().getDimensionPixelSize(R.dimen.dimen_48)
        );
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dimen_4));

        userIcon.setLayoutParams(layoutParams);
        userIcon.setImageResource(R.drawable.user_circle);
        userIcon.setLayoutParams(layoutParams);
        userIcon.setLayoutParams(layoutParams);
        LinearLayout innerLayout = new LinearLayout(this);
        LinearLayout.LayoutParams innerLayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        innerLayoutParam.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.dimen_48));
        innerLayoutParam.gravity=Gravity.START;
        innerLayout.setLayoutParams(innerLayoutParam);
        innerLayout.setOrientation(LinearLayout.VERTICAL);

        CardView cardView = new CardView(this);
        LinearLayout.LayoutParams cardViewParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        cardView.setLayoutParams(cardViewParam);
        cardView.setCardBackgroundColor(Color.parseColor("#ededed"));
        cardView.setCardElevation(0f);
        cardView.setRadius(40f);

        switch (type) {
            case "text":
                TextView newMessage = setTextView(allText);
                newMessage.setTextColor(Color.BLACK);
                cardView.addView(newMessage);
                break;
            case "image":
                ImageView imageView = setImageView(photoUrl);
                Glide.with(this).load(photoUrl).into(imageView);
                cardView.addView(imageView);
                break;
            case "file":
                LinearLayout fileLayout = setFileView(fileUrl, getFileNameFromUrl(fileUrl), "remote");
                cardView.addView(fileLayout);
                break;
            case "location":
                TextView newMessage1 = setTextView(allText);
                newMessage1.setTextColor(getResources().getColor(android.R.color.black));
                newMessage1.setText(setSpannableStringBuilder(allText, "remote"));
                newMessage1.setHighlightColor(Color.TRANSPARENT);
                newMessage1.setMovementMethod(LinkMovementMethod.getInstance());
                cardView.addView(newMessage1);
                break;
        }

        TextView date = new TextView(this);
        LinearLayout.LayoutParams linearDate = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearDate.setMargins(0,
                getResources().getDimensionPixelSize(R.dimen.dimen_4),
                0,
                getResources().getDimensionPixelSize(R.dimen.dimen_8));

        date.setLayoutParams(linearDate);
        date.setTextColor(getResources().getColor(android.R.color.darker_gray));
        date.setTextSize(13);
        date.setText(timeStamp);
        date.setGravity(Gravity.START);

        // The name line is added to mainLayout before the row, so it sits above the icon. Its
        // dimen_52 start margin lines it up with the card when that value equals the dimen_48 icon
        // width plus its dimen_4 end margin.
        if (userName != null && !userName.isEmpty()) {
            TextView userNameTextView = new TextView(this);
            LinearLayout.LayoutParams linearUserName = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            linearUserName.setMargins(getResources().getDimensionPixelSize(R.dimen.dimen_52),
                    0,
                    0,
                    getResources().getDimensionPixelSize(R.dimen.dimen_4));

            userNameTextView.setLayoutParams(linearUserName);
            userNameTextView.setTextColor(getResources().getColor(android.R.color.darker_gray));
            userNameTextView.setTextSize(14);
            userNameTextView.setText(userName);
            userNameTextView.setGravity(Gravity.START);
            mainLayout.addView(userNameTextView);
        }
        linearLayout.addView(userIcon);
        innerLayout.addView(cardView);
        innerLayout.addView(date);
        linearLayout.addView(innerLayout);
        mainLayout.addView(linearLayout);
        scrollContent.addView(mainLayout);
    }

    /**
     * Rebuilds the whole list: it clears all views and messageDate, then draws every message in
     * the conversation's order, own ones through addMessageToContainer and others through
     * addRemoteMessageToContainer. With a null conversation the list stays empty and the screen is
     * blank. Every call redraws from scratch, so locally appended bubbles are discarded and the
     * work grows with the conversation length.
     */
    public void getMessages() {
        binding.conversationLayout.removeAllViews();
        messageDate = "";
        List<Message> messages = new ArrayList<Message>();
        Conversation conversation = Smooch.getConversation();
        if (conversation != null) {
            messages.addAll(conversation.getMessages());
        }

        for (Message message : messages) {
            // The same media URL is passed as both photo and file URL; the message type string
            // decides which one the bubble uses, so it has to equal one of the case labels for the
            // card to get content.
            if (message.isFromCurrentUser())
                addMessageToContainer(message.getText(), binding.conversationLayout, message.getType().toString(), message.getMediaUrl(), message.getMediaUrl(), getTimeMessage(message.getDate().toString()));
            else
                addRemoteMessageToContainer(message.getText(), binding.conversationLayout, message.getType().toString(), message.getMediaUrl(), message.getMediaUrl(), getTimeMessage(message.getDate().toString()), message.getName());
        }
        updateScrollView();
        if (conversation != null) {
            // Marks everything read only after drawing, and only when a conversation exists.
            conversation.markAllAsRead();
        }
    }

    /**
     * Parses the fixed Date.toString() layout (weekday, month, day, time, zone, year) in English
     * and reformats it as month, day with comma, 12-hour time and AM or PM in the device's default
     * time zone; for example, 14:07 becomes 2:07 PM. Returns an empty string when the input does
     * not parse.
     */
    public static String formatDateString(String originalDateString) {
        SimpleDateFormat inputDateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
        SimpleDateFormat outputDateFormat = new SimpleDateFormat("MMM dd, h:mm a", Locale.ENGLISH);

        String formattedDateString = "";
        try {
            Date date = inputDateFormat.parse(originalDateString);
            formattedDateString = outputDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDateString;
    }

    /**
     * Ignores the delivered list and redraws everything from the conversation, but only while the
     * in-chat flag is set.
     */
    @Override
    public void onMessagesReceived(Conversation conversation, List<Message> messages) {
        if (SandalsApplication.isInChat())
            getMessages();
    }

    /**
     * Redraws when the SDK's status changes, which covers the case where init drew before the
     * conversation existed.
     */
    @Override
    public void onInitializationStatusChanged(InitializationStatus status) {
        if (SandalsApplication.isInChat())
            getMessages();
    }

    /**
     * Left empty: login and logout results cause no screen update here.
     */
    @Override
    public void onLoginComplete(LoginResult result) {

    }

    @Override
    public void onLogoutComplete(LogoutResult result) {

    }

    @Override
    public void onPaymentProcessed(MessageAction messageAction, PaymentStatus status) {

    }

    /**
     * Left empty: sent text is already drawn by the send handler, and upload status is not shown.
     */
    @Override
    public void onMessageSent(Message message, MessageUploadStatus messageSentStatus) {

    }

    /**
     * Returning true lets the SDK carry out message actions itself.
     */
    @Override
    public boolean shouldTriggerAction(MessageAction messageAction) {
        return true;
    }

    @Override
    public void onConversationEventReceived(ConversationEvent conversationEvent) {

    }

    @Override
    public void onSmoochShown() {

    }

    @Override
    public void onSmoochHidden() {

    }

    @Override
    public void onSmoochConnectionStatusChanged(SmoochConnectionStatus smoochConnectionStatus) {

    }

    @Override
    public void onUnreadCountChanged(Conversation conversation, int count) {

    }

    @Override
    public void onCardSummaryLoaded(CardSummary cardSummary) {

    }

    /**
     * Left empty: a reset list is not redrawn here; only onMessagesReceived and
     * onInitializationStatusChanged call getMessages.
     */
    @Override
    public void onMessagesReset(Conversation conversation, List<Message> messages) {

    }

    @Override
    public void onConversationsListUpdated(List<Conversation> conversations) {

    }
}
