/*
 * Shows one restaurant's details: description, logo, image carousel, dress code, reservation and
 * smoking info, an opening-status label, meal types and a list of menus that open as PDFs.
 * onCreate takes the restaurant from the intent extras, or from the shared favorites list when
 * FavoritesActivity.loadFavorite is set, then fills the views and wires the buttons. Tapping a
 * menu stores its path in mealMenu, checks a storage or media permission by API level, and loadPDF
 * downloads the file, writes it to the app's external files directory and hands a PdfRenderer to
 * the PDF list. The favourite button flips its icon before the server call, and
 * restoreFavoriteButton or confirmationToast2 makes it clickable again afterwards. A timer polls
 * the static backToMainClose flag so other screens can close this one, and onDestroy stops it.
 */
package com.calnolin.sandals.ui.activities.reustarant.old;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.databinding.ActivityRestaurantDetailOldBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantLocalMenuOld;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortMapActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.PdfRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.old.MealOldRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.old.RestaurantMenuOldRecyclerViewAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RestaurantDetailOldActivity extends BaseActivity {

    /**
     * Request code for the WRITE_EXTERNAL_STORAGE request used below API 33;
     * onRequestPermissionsResult ignores results with any other code.
     */
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 101;
    /**
     * Static close signal: another screen sets it to 1, the timer started in onCreate sees it and
     * finishes this activity, and it is reset to 0 both then and at each onCreate.
     */
    public static int backToMainClose;
    private ActivityRestaurantDetailOldBinding binding;
    public static final String EXTRA_RESTAURANT = "EXTRA_RESTAURANT";
    private boolean isFavorite = false;
    private String rstCode;
    /**
     * Static, so every onCreate overwrites it and the last restaurant opened stays reachable from
     * other classes even after this screen is gone.
     */
    public static Restaurant restaurant;
    /**
     * Read from EXTRA_MENU_AVAILABLE; when true, the per-meal menus replace the single sample menu
     * in the menu list.
     */
    private boolean menuAvailable;
    /**
     * Toolbar element highlighted at the bottom, or HOME when absent, and passed on to the map and
     * reservation screens.
     */
    private BottomToolbarMenuElement menuElement;
    private PdfRenderer pdfRenderer;
    private PdfRecyclerViewAdapter pdfRecyclerViewAdapter;
    /**
     * Counts the 100 ms ticks of the confirmation overlay; the timer thread reads it while the
     * increments run as posted handler tasks, hence volatile.
     */
    private volatile int confirmationToastCounter = 0;
    /**
     * Path of the last tapped menu, kept because the permission callbacks receive no path and load
     * this one after a grant.
     */
    public String mealMenu = "";
    /**
     * The descriptor and renderer of the PDF on screen; each successful loadPDF replaces both.
     */
    private ParcelFileDescriptor fileDescriptor;
    private List<RestaurantLocalMenuOld> restaurantMenus;
    private RestaurantMenuOldRecyclerViewAdapter menuAdapter;
    private Timer mainCloseTimer;

    /**
     * Only index 0, READ_MEDIA_IMAGES, is checked or requested in this class.
     */
    String[] required_permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,};
    /**
     * Set by the launcher callback or by requestPermissionsStorageImages, and read by
     * allPermissionsResultCheck to skip the permission step on later taps.
     */
    boolean is_storage_image_permitted = false;
    boolean is_storage_video_permitted = false;
    boolean is_storage_audio_permitted = false;

    /**
     * Must be registered as a field initializer, because registerForActivityResult is not allowed
     * once the activity is started. A grant records the result and loads the tapped menu, kept in
     * mealMenu.
     */
    private ActivityResultLauncher<String> request_permission_launcher_storage_images = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
            (isGranted) -> {
                if(isGranted){
                    is_storage_image_permitted = true;
                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(mealMenu);
                }else{
                    // A denial only records the result; nothing loads and the details stay on
                    // screen.
                    is_storage_image_permitted = false;
                }
            }
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setButtons2 and every later step, which all reach views
        // through it.
        binding = ActivityRestaurantDetailOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        Intent intent = getIntent();
        if (intent != null) {
            rstCode = intent.getStringExtra("EXTRA_RST_CODE");
            menuElement = (BottomToolbarMenuElement) intent.getSerializableExtra("EXTRA_MENU_ITEM");
            // Falls back to HOME so a launch without EXTRA_MENU_ITEM still highlights a toolbar
            // item.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
            menuAvailable = intent.getBooleanExtra("EXTRA_MENU_AVAILABLE", false);
            restaurant = (Restaurant) intent.getSerializableExtra(EXTRA_RESTAURANT);
        }
        // When the favorites screen set loadFavorite and the entry at its index is a restaurant,
        // that entry wins over the intent extra; the flag is cleared so the next open uses its
        // extra again. For example, with index 3 pointing at a RESTAURANT favorite, that
        // favorite's restaurant is shown.
        if (FavoritesActivity.loadFavorite && favorites.get(FavoritesActivity.index).getFavoriteType() == FavoriteType.RESTAURANT){
            restaurant = ((FavRestaurant) favorites.get(FavoritesActivity.index)).getRestaurant();
            FavoritesActivity.loadFavorite =false;
        }
        // Every later step reads the restaurant, so without one the screen shows an error toast
        // and closes, and the return stops onCreate here.
        if (restaurant == null) {
            Toast.makeText(getApplicationContext(), "Error loading restaurant info", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // rstCode falls back to the restaurant's own code; it is what reloadFavorites receives
        // after a favourite is added or removed.
        if (TextUtils.isEmpty(rstCode)) {
            rstCode = restaurant.getRstCode();
        }
        binding.restaurantDetails.title.setVisibility(View.GONE);

        if (restaurant != null) {

            // Empty texts are skipped, leaving the layout's default text in place.
            if (!TextUtils.isEmpty(restaurant.restShortDesc)) {
                binding.restaurantDetails.shortDescription.setText(restaurant.restShortDesc);
            }

            if (!TextUtils.isEmpty(restaurant.restDescription)) {
                binding.restaurantDetails.description.setText(restaurant.restDescription);
            }

            Glide.with(this).load(restaurant.restLogo)
                    .dontAnimate()
                    .into(binding.restaurantDetails.logoImage);
        }
        // The signature dish row appears only when the menu carries a non-empty signature dish;
        // otherwise it keeps its layout visibility.
        if (restaurant != null && restaurant.getMenu() != null && !TextUtils.isEmpty(restaurant.getMenu().getSignatureDish())){
            binding.restaurantDetails.signatureDishLayout.setVisibility(View.VISIBLE);
            binding.restaurantDetails.signatureDishTitle.setText(restaurant.getMenu().getSignatureDish());

        }
        setRestaurantLabel();
        // Meal types are listed in a one-column vertical grid, which behaves as a plain list.
        if (restaurant != null && restaurant.getMenu() != null && restaurant.getMenu().getMeals() != null){

            List<Meal> meals = restaurant.getMenu().getMeals();

            MealOldRecyclerViewAdapter mealRecyclerViewAdapter = new MealOldRecyclerViewAdapter(RestaurantDetailOldActivity.this, meals, true);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
            binding.restaurantDetails.mealTypeRecyclerView.setLayoutManager(gridLayoutManager);
            binding.restaurantDetails.mealTypeRecyclerView.setAdapter(mealRecyclerViewAdapter);


        }

        binding.restaurantDetails.imageScrollerLayout.favourite.setVisibility(View.VISIBLE);

        // Marks the restaurant as favourite by a case-insensitive name match. Entries with a null
        // type or name are skipped.
        try {
            for (int i = 0; i < favorites.size(); i++) {
                if ("restaurants".equalsIgnoreCase(favorites.get(i).getType())) {
                    FavRestaurant favRestaurant = (FavRestaurant) favorites.get(i);
                    String favName = favRestaurant.getRestaurant().getRestName();
                    if (favName != null && favName.equalsIgnoreCase(restaurant.getRestName())) {
                        isFavorite = true;
                        binding.restaurantDetails.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // The button is disabled at once so a second tap can't start another request;
        // restoreFavoriteButton or the end of confirmationToast2 re-enables it.
        binding.restaurantDetails.imageScrollerLayout.favourite.setOnClickListener(v -> {
            binding.restaurantDetails.imageScrollerLayout.favourite.setClickable(false);
            mProgressDialog.show();
            if (isFavorite) {
                binding.restaurantDetails.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_border_white_36dp);
                // Removal needs the server's favourite id: the first favourite whose identifier
                // equals restId and whose type is RESTAURANT gives its gueFavId. With no match
                // favId keeps 0, so "0" is passed on.
                int favId = 0;
                for (int j = 0; j < favorites.size(); j++) {
                    if (favorites.get(j).getIdentifier().equalsIgnoreCase(String.valueOf(restaurant.restId))) {
                       if (favorites.get(j).getFavoriteType() == FavoriteType.RESTAURANT) {
                           favId = favorites.get(j).getGueFavId();
                           break;
                       }
                    }
                }
                isFavorite = false;
                deleteFavorite(String.valueOf(favId));
            } else {
                binding.restaurantDetails.imageScrollerLayout.favourite.setImageResource(R.drawable.ic_favorite_white_36dp);

                isFavorite = true;
                sendFavorite(String.valueOf(restaurant.restId), FavoriteType.RESTAURANT.getText());
            }
        });

        // Uses the additional images only when the list is non-empty and its first code is not
        // blank; otherwise shows one image, restPhoto or, failing that, a fixed default image. For
        // example, codes ["", "b"] fall back to restPhoto because the first code is blank.
        try {
            if (restaurant != null && restaurant.additionalImageCodes != null) {
                int totalImages = restaurant.additionalImageCodes.size();

                String[] images = new String[totalImages];

                if (totalImages > 0) {
                    for (int i = 0; i < restaurant.additionalImageCodes.size(); i++) {
                        images[i] = restaurant.additionalImageCodes.get(i);
                    }
                }
                if (!restaurant.additionalImageCodes.isEmpty() && !restaurant.additionalImageCodes.get(0).trim().isEmpty()) {
                    imageScroller(images);
                } else {
                    String defaultImagePath = "https://cdn.resort.example/api/general/images/_Default-(no-pics).jpg";

                    String[] images2 = new String[1];

                    if (!TextUtils.isEmpty(restaurant.restPhoto)) {
                        images2[0] = restaurant.restPhoto;
                    } else {
                        images2[0] = defaultImagePath;
                    }

                    imageScroller(images2);
                }
            } else {
                String defaultImagePath = "https://cdn.resort.example/api/general/images/_Default-(no-pics).jpg";

                String[] images2 = new String[1];

                if (restaurant != null && !TextUtils.isEmpty(restaurant.restPhoto)) {
                    images2[0] = restaurant.restPhoto;
                } else {
                    images2[0] = defaultImagePath;
                }

                imageScroller(images2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.restaurantDetails.dressCode.setText(restaurant.restDressCodeName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        try {
            String reservation;
            // Only "NO" in any letter case counts as not required; any other value, null included,
            // shows "required".
            if ("NO".equalsIgnoreCase(restaurant.restReservation)) {
                reservation = getString(R.string.not_required);
            } else {
                reservation = getString(R.string.required);
            }

            binding.restaurantDetails.reservation.setText(reservation);

            String smoking;
            // A null restSmoking or restDressCodeName throws here, and the catch skips the rest of
            // this block, leaving the smoking text, dress code image and question button at their
            // layout defaults.
            if (restaurant.restSmoking.equalsIgnoreCase("NO")) {
                smoking = getString(R.string.non_smoking);
            } else {
                smoking = getString(R.string.smoking);
            }

            binding.restaurantDetails.smoking.setText(smoking);

            // Only the exact name "resort casual dress code", in any letter case, gets the casual
            // image; every other name gets the formal one.
            if (restaurant.restDressCodeName.equalsIgnoreCase("resort casual dress code")) {
                Glide.with(this).load(R.drawable.restaurant_dresscode_bg)
                        .dontAnimate()
                        .into(binding.dressCodeLayout.dressCodeImage);
            } else {
                Glide.with(this).load(R.drawable.dress_code_formal)
                        .dontAnimate()
                        .into(binding.dressCodeLayout.dressCodeImage);
            }

            // "no dress code" has nothing to explain, so the button that opens the dress code
            // modal is hidden.
            if (restaurant.restDressCodeName.equalsIgnoreCase("no dress code")) {
                binding.restaurantDetails.questionButton.setVisibility(View.GONE);
            } else {
                binding.restaurantDetails.questionButton.setVisibility(View.VISIBLE);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        binding.restaurantDetails.questionButton.setOnClickListener(v -> {
            binding.dressCodeLayout.dressCodeModal.setVisibility(View.VISIBLE);
            if (restaurant != null) {
                // The modal text is HTML so the dress code name shows in bold ahead of its
                // description.
                CharSequence modalDescription = Html.fromHtml("<b>" + restaurant.restDressCodeName + ":</b> " +
                        restaurant.restDressCodeDesc);
                binding.dressCodeLayout.modalDescription.setText(modalDescription);
            }
        });

        binding.dressCodeLayout.closeModal.setOnClickListener(v -> binding.dressCodeLayout.dressCodeModal.setVisibility(View.GONE));

        // With no sample menu path, the menu section starts hidden; getRestaurantMenu can make it
        // visible again when per-meal menus exist.
        if (restaurant == null || TextUtils.isEmpty(restaurant.restMenu)) {
            binding.pdfRecyclerView.setVisibility(View.GONE);
            binding.restaurantDetails.menuLayout.setVisibility(View.GONE);
        }

        // The map button needs a map picture URL; without one it is hidden and its click listener
        // is never reached.
        if (restaurant == null || TextUtils.isEmpty(restaurant.getMapPicUrl())) {
            binding.restaurantDetails.showMapButton.setVisibility(View.GONE);
        }

        binding.restaurantDetails.showMapButton.setOnClickListener(v -> IntentHelper.startRestaurantMapOldActivity(RestaurantDetailOldActivity.this, restaurant, menuElement));

        // The reservation button shows unless restReservation is "no".
        if (restaurant.restReservation != null){
            if (restaurant.restReservation.equalsIgnoreCase("no")) {
                binding.restaurantDetails.reservationButton.setVisibility(View.GONE);
            }
        }

        binding.restaurantDetails.reservationButton.setOnClickListener(v -> IntentHelper.startRestaurantMakeReservationOldActivity(RestaurantDetailOldActivity.this, menuElement));



        // Cleared before the timer starts so a 1 left by an earlier screen does not close this one
        // at once.
        backToMainClose = 0;

        // Polls the static flag so other screens can close this one.
        TimerTask mainClose = new TimerTask() {
            public void run() {

                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    cancel();
                    finish();
                }
            }
        };

        mainCloseTimer = new Timer();
        // First check after 100 ms, then every 200 ms on the timer's own thread. The task runs
        // until the flag is seen or the screen is destroyed, and finish() is called from that thread.
        mainCloseTimer.schedule(mainClose, 100, 200);

        // Runs last, after the restaurant and views are set, because it builds the menu list from
        // the restaurant and may replace it with the daily menus.
        setMenuRecyclerView(menuAvailable);
    }

    /**
     * Maps the menu status to a label image by exact, case-sensitive match on "Open Now", "Opens
     * Soon" or "Closes Soon"; any other or empty status hides the label. For example "open now" in
     * lower case hides it. Without a menu or meals the label keeps its layout visibility.
     */
    private void setRestaurantLabel() {
        if (restaurant != null && restaurant.getMenu() != null && restaurant.getMenu().getMeals() != null){
            boolean empty = true;
            RestaurantMenu restaurantMenu = restaurant.getMenu();
            if (!TextUtils.isEmpty(restaurantMenu.getStatus())){
                switch (restaurantMenu.getStatus()) {
                    case "Open Now":
                        empty = false;
                        binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_open_now_short);
                        break;
                    case "Opens Soon":
                        empty = false;
                        binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_opens_soon_short);
                        break;
                    case "Closes Soon":
                        empty = false;
                        binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_closes_soon_short);
                        break;
                }
            }
            binding.restaurantDetails.labelImageView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }

    private void setMenuRecyclerView(boolean menuAvailable) {
        // This adapter is used for the sample menu and the daily menu of the restaurants.
        this.restaurantMenus = new ArrayList<>();

        // The sample menu, when present, is the first and only entry until getRestaurantMenu swaps
        // in the daily menus.
        if (restaurant != null && !TextUtils.isEmpty(restaurant.getRestMenu())) {
            this.restaurantMenus.add(new RestaurantLocalMenuOld(getString(R.string.view_sample_menu), restaurant.getRestMenu()));
        }

        this.menuAdapter = new RestaurantMenuOldRecyclerViewAdapter(restaurantMenus);
        GridLayoutManager mMenuGridLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false);
        binding.restaurantDetails.menuRecyclerView.setLayoutManager(mMenuGridLayoutManager);
        binding.restaurantDetails.menuRecyclerView.setAdapter(menuAdapter);

        if (restaurant != null && menuAvailable) {
            // The daily menu is only supposed to be retrieved if the restaurant has menus.
            getRestaurantMenu();
        }

        // On each tap the path goes into mealMenu, but only when non-null, so a tap with no path
        // leaves the previous one. Below API 33 WRITE_EXTERNAL_STORAGE is checked; on 33 and later
        // the cached flag is read first, and requestPermissionsStorageImages asks the system when
        // it is not yet set.
        menuAdapter.getPositionClicks().subscribe(restaurantLocalMenu -> {
            if (restaurantLocalMenu != null && restaurantLocalMenu.getPath() != null) {
                mealMenu = restaurantLocalMenu.getPath();
            }
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkPermissions()) {
                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(restaurantLocalMenu.getPath());
                } else {
                    requestPermissions();
                }
            }
            else{
                if(!allPermissionsResultCheck())
                {
                    requestPermissionsStorageImages(restaurantLocalMenu.getPath());
                }
                else
                {
                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(restaurantLocalMenu.getPath());
                }
            }


        });
    }

    // Replaces the menu list with one entry per meal card of the restaurant.
    private void getRestaurantMenu() {
        RestaurantMenu restaurantMenuInfo;
        // Needs a non-empty meal list; otherwise the sample menu list stays as built.
        if (restaurant != null && (restaurantMenuInfo = restaurant.getMenu()) != null && restaurantMenuInfo.getMeals() != null && !restaurantMenuInfo.getMeals().isEmpty()) {
            this.restaurantMenus.clear();

            for (Meal mealInfo : restaurantMenuInfo.getMeals()) {
                // Each meal's label is the formatted string with its type upper-cased, so a meal
                // of type "dinner" becomes an entry with "DINNER" that points to its meal card
                // path.
                this.restaurantMenus.add(new RestaurantLocalMenuOld(
                        getString(R.string.view_restaurant_menu, mealInfo.getType().toUpperCase()),
                        mealInfo.getMealCard().getPath()));
            }

            // Shown even when onCreate hid the section for a missing sample menu, since daily
            // menus now fill it.
            binding.restaurantDetails.menuLayout.setVisibility(View.VISIBLE);
            this.menuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called when a PDF page is tapped: brings back the nav bar and details scroll and hides the
     * PDF list.
     */
    public void showContainersOffPDF() {
        binding.topNavBar.navBar.setVisibility(View.VISIBLE);
        binding.restaurantDetails.scroll.setVisibility(View.VISIBLE);
        binding.pdfRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Shows the progress dialog, downloads the file at url through DataManager, and the listener
     * writes it to disk, opens it and fills the PDF list; subscribe() starts the request.
     */
    private void loadPDF(String url) {
        mProgressDialog.show();
        DataManager.getInstance().getFileFromUrl(url, new DataManager.DataListener<Response<ResponseBody>>() {
            @Override
            public void onDataLoaded(Response<ResponseBody> data) {
                if (data != null && data.isSuccessful()){
                    // The file name is guessed from the URL alone, so two menus whose URLs end in
                    // the same name write to the same file.
                    String fileNamePath = URLUtil.guessFileName(url, null, null);
                    boolean writtenToDisk = DeviceHelper.writeResponseBodyToDisk(RestaurantDetailOldActivity.this, fileNamePath, data.body());
                    Logger.debug(RestaurantDetailOldActivity.class, "file download was a success? " + writtenToDisk);

                    // The file is looked up in the app's external files directory under the same
                    // guessed name that was passed to writeResponseBodyToDisk.
                    File file = new File(RestaurantDetailOldActivity.this.getExternalFilesDir(null), fileNamePath);
                    // Only a file written by this download is opened.
                    if (writtenToDisk && file.exists()) {
                        try {
                            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            if (fileDescriptor != null) {
                                // The renderer is built only for a non-null descriptor; the
                                // adapter gets both fields as they stand.
                                pdfRenderer = new PdfRenderer(fileDescriptor);
                            }
                            pdfRecyclerViewAdapter = new PdfRecyclerViewAdapter(pdfRenderer, fileDescriptor);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 1, LinearLayoutManager.VERTICAL, false);
                            binding.pdfRecyclerView.setLayoutManager(gridLayoutManager);
                            binding.pdfRecyclerView.setAdapter(pdfRecyclerViewAdapter);
                            // A tap on any page leaves the PDF view and returns to the details.
                            pdfRecyclerViewAdapter.getPdfClick().subscribe(pdfModel -> {
                                showContainersOffPDF();
                            });
                        } catch (FileNotFoundException e) {
                            Logger.error(RestaurantDetailOldActivity.class, "Error: file not found");
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Closes the dialog after every response, including unsuccessful ones and failures
                // to write or open the file.
                safeClose(mProgressDialog);
            }
            @Override
            public void onError(Throwable throwable) {
                safeClose(mProgressDialog);
                Logger.error(RestaurantDetailOldActivity.class, throwable.getMessage());
                throwable.printStackTrace();
            }
        }).subscribe();
    }


    @Override
    public void onBackPressed() {
        // While a PDF is showing, back only hides it; a second back leaves the screen.
        if(binding.pdfRecyclerView.getVisibility() == View.VISIBLE){
            binding.pdfRecyclerView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    public void confirmationToast2(String title, String parsedMessage) {
        binding.confirmationLayout.toastAddon.setVisibility(View.VISIBLE);

        Animation animIn = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.modal_fade_in);
        Animation animOut = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.modal_fade_out);
        binding.confirmationLayout.toastAddon.startAnimation(animIn);

        binding.confirmationLayout.messageAddon.setText(Html.fromHtml(parsedMessage));
        binding.confirmationLayout.titleAddon.setText(title);

        Handler handler = new Handler();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (confirmationToastCounter >= 30) {
                    runOnUiThread(() -> {
                        binding.confirmationLayout.toastAddon.setVisibility(View.GONE);
                        binding.restaurantDetails.imageScrollerLayout.favourite.setClickable(true);
                        safeClose(mProgressDialog);
                        confirmationToastCounter = 0;
                    });

                    cancel();
                    return;
                }

                handler.post(() -> {
                    confirmationToastCounter += 1;
                    if (confirmationToastCounter == 25) {
                        runOnUiThread(() -> binding.confirmationLayout.toastAddon.startAnimation(animOut));
                    }
                });
            }
        };

        Timer event = new Timer();
        event.schedule(task, 100, 100);
    }

    /**
     * Permission check used below API 33; the PDF loads only when WRITE_EXTERNAL_STORAGE is
     * granted.
     */
    private boolean checkPermissions() {
        int permissionState = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult under REQUEST_PERMISSIONS_REQUEST_CODE.
     */
    private void requestPermissions() {
        Logger.debug(HomeWithBookingActivity.class, "Requesting permission");
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug(ResortMapActivity.class, "onRequestPermissionResult");
        // An empty result means the dialog was dismissed without an answer; a grant loads
        // mealMenu, and a denial closes the whole screen.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length <= 0) {
                Logger.debug(ResortMapActivity.class, "User interaction was cancelled.");
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                loadPDF(mealMenu);
            } else {
                // Permission denied.
                finish();
            }
        }
    }

    /**
     * Loads at once if READ_MEDIA_IMAGES is already granted. Otherwise it asks, and a grant loads it.
     */
    public void requestPermissionsStorageImages(String url){
        if (ContextCompat.checkSelfPermission(this, required_permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Log.d(" Granted", required_permissions[0]+" Granted");
            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
            loadPDF(url);

            // Cached so later taps on API 33 and up go straight to loadPDF through
            // allPermissionsResultCheck.
            is_storage_image_permitted = true;
        } else {
            request_permission_launcher_storage_images.launch(required_permissions[0]);
        }
    }

    /**
     * Reads only the cached flag and never asks the system, so the first tap after the screen
     * opens always goes through requestPermissionsStorageImages.
     */
    public boolean allPermissionsResultCheck(){
        if(is_storage_image_permitted){
            return true;
        }else{
            return false;
        }
    }
    /**
     * A non-null response shows the "added" confirmation, whose end re-enables the button; a null
     * response or an error sets the button back to not favourite. Favorites are reloaded with
     * rstCode after any response, but not on error.
     */
    private void sendFavorite(String favId, String type) {
        GuestFavorite favorite = new GuestFavorite(favId, type);
        mProgressDialog.show();
        DataManager.getInstance().sendFavourite(favorite, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    confirmationToast2(getString(R.string.restaurants),"<b>" + restaurant.restName + "</b> " + getString(R.string.added_to_your_favorites));
                } else {
                    restoreFavoriteButton(false);
                }
                reloadFavorites(rstCode);

                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                restoreFavoriteButton(false);
                safeClose(mProgressDialog);
            }
        });
    }
    /**
     * Mirrors sendFavorite for removal: a non-null response shows the "removed" confirmation,
     * while a null response or an error puts the button back to favourite.
     */
    private void deleteFavorite(String id) {
        mProgressDialog.show();
        DataManager.getInstance().deleteFavorite(id, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                if (data != null) {
                    confirmationToast2(getString(R.string.restaurants),"<b>" + restaurant.restName + "</b> " + getString(R.string.removed_from_your_favorites));
                } else {
                    restoreFavoriteButton(true);
                }
                reloadFavorites(rstCode);

                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable throwable) {
                String error = throwable.getMessage();
                Logger.error(RestaurantDetailOldActivity.class, "Error: " + error);
                throwable.printStackTrace();
                restoreFavoriteButton(true);
                safeClose(mProgressDialog);
            }
        });
    }

    /**
     * Sets the flag and icon to the given state and re-enables the button that the click listener
     * disabled.
     */
    private void restoreFavoriteButton(boolean favorite) {
        isFavorite = favorite;
        binding.restaurantDetails.imageScrollerLayout.favourite.setImageResource(favorite ? R.drawable.ic_favorite_white_36dp : R.drawable.ic_favorite_border_white_36dp);
        binding.restaurantDetails.imageScrollerLayout.favourite.setClickable(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen on every resume, so returning from another screen counts again.
        SandalsApplication.trackScreen(this, "Restaurant Details", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Stops the polling timer so its thread ends and no later tick can call finish() on this
        // destroyed activity.
        if (mainCloseTimer != null) {
            mainCloseTimer.cancel();
        }
        super.onDestroy();
    }
}
