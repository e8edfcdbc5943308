/*
 * Shows one restaurant's details and hosts the reservation, menu-PDF and favorite actions started
 * from it. onCreate takes the restaurant from the intent extra or, when the favorites screen
 * flagged one, from the shared favorites list. It then fills the description, images, dress code,
 * meals, reservation button and reserved-times list. A reservation tap validates through
 * DataManager and opens the reservation screen for a result; RESULT_OK brings up the success
 * modal, and deleting a listed reservation re-runs the enablement check that drives the button
 * through the user object's LiveData. Menu and meal-card taps pass a storage-permission check,
 * then download the PDF and render it in place of the detail scroll until back or a page tap
 * restores it.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.dynatrace.android.agent.DTXAction;
import com.dynatrace.android.agent.Dynatrace;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.guests.GuestFavorite;
import com.calnolin.sandals.data.remote.model.restaurant.CheckReservationEnabledResponse;
import com.calnolin.sandals.data.remote.model.restaurant.DeleteReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ValidateReservationRequest;
import com.calnolin.sandals.databinding.ActivityRestaurantDetailBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Restaurant;
import com.calnolin.sandals.models.restaurant.RestaurantLocalMenu;
import com.calnolin.sandals.ui.activities.FavoritesActivity;
import com.calnolin.sandals.ui.activities.FullScreenGalleryActivity;
import com.calnolin.sandals.ui.activities.home.HomeWithBookingActivity;
import com.calnolin.sandals.ui.activities.resorts.ResortMapActivity;
import com.calnolin.sandals.ui.adapters.ImageAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.PdfRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.MealRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.RestaurantMenuRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.RestaurantReservedRecyclerViewAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Members used here without a declaration, such as user, favorites, mProgressDialog, context,
 * activity, tripIndex, isPrebook, safeClose and reloadFavorites, come from BaseActivity.
 * validateReservation reads user.restaurantSuccess, which goToMakeReservation sets just before
 * calling it.
 */
public class RestaurantDetailActivity extends BaseActivity {

    /**
     * Static, so one value is shared by every instance and outlives this screen. onCreate assigns
     * it from the intent extra (null when the extra is absent), and the favorites branch may then
     * replace it. Every later null check in this class reads this shared value.
     */
    public static Restaurant restaurant;
    public static final String EXTRA_RESTAURANT = "EXTRA_RESTAURANT";
    /**
     * Static so code outside this instance can set it. onCreate writes 0 before starting the
     * polling timer, so a 1 left over from an earlier instance cannot close the new screen at
     * once.
     */
    public static int backToMainClose;
    private ActivityRestaurantDetailBinding binding;
    /**
     * The URL list that the prev/next buttons cycle through. showImage stores it, so it always
     * matches the array last shown.
     */
    String[] imageUrlsList;
    /**
     * Collects the adapter click subscriptions made in this class so that onDestroy can dispose
     * them all in one call.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private BottomToolbarMenuElement menuElement;
    private RestaurantMenuRecyclerViewAdapter menuAdapter;
    private ImageAdapter imageAdapter;
    /**
     * One row per existing reservation, built by setReservationRecyclerView; each row's id is the
     * reservation id that a delete tap passes on.
     */
    private List<RestaurantLocalMenu> reservedData;
    /**
     * The backing list handed to menuAdapter. getRestaurantMenu clears and refills this same
     * instance, so the adapter sees the new rows after notifyDataSetChanged without being rebuilt.
     */
    private List<RestaurantLocalMenu> restaurantMenus;
    /**
     * Taken from EXTRA_MENU_AVAILABLE, false when absent. When true, setMenuRecyclerView swaps the
     * single sample-menu row for one row per meal.
     */
    private boolean menuAvailable;
    /**
     * Set to true in onCreate when a restaurant favorite's name matches this restaurant's name,
     * ignoring case; nothing in this class sets it back to false.
     */
    private boolean isFavorite = false;
    /**
     * From EXTRA_RST_CODE, or the restaurant's own code when that extra is empty; the favorite
     * calls pass it to reloadFavorites.
     */
    private String rstCode;
    /**
     * Counts the 100 ms ticks of the confirmation toast: 25 starts the fade-out, 30 hides it and
     * resets the count to 0.
     */
    private int confirmationToastCounter = 0;
    /**
     * Both are opened by loadPDF for the downloaded file and handed to the PDF adapter; each new
     * load replaces them.
     */
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor fileDescriptor;
    private PdfRecyclerViewAdapter pdfRecyclerViewAdapter;
    private RestaurantReservedRecyclerViewAdapter reservationAdapter;
    /**
     * Request code for the reservation screen; onActivityResult shows the success modal only for
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE_MODAL = 1200;
    /**
     * totalImages bounds the next button; currentIndex is the image that showImage last displayed
     * or the ViewPager last reported, and it is where the fullscreen gallery opens.
     */
    int totalImages = 0;
    int currentIndex = 0;
    /**
     * Moved only by the prev/next buttons, in the range 0 to totalImages - 1; showImage then
     * copies it into currentIndex.
     */
    int currentImageIndex = 0;
    boolean expanded = false;
    /**
     * Runs the backToMainClose polling task; kept in a field so that onDestroy can cancel it.
     */
    private Timer rTimer;

    /**
     * Set by the menu-list click in setMenuRecyclerView and by the meal-card click. The permission
     * callbacks load this path once the storage permission is granted.
     */
    public String urlMenu = "";

    // NEW IMPORT STORAGE PERMISSIONS //
    public static final int REQUEST_PERMISSIONS_REQUEST_CODE = 101;


    /**
     * The work runs in a fixed order: inflate the binding, read the extras, resolve the restaurant
     * and stop if there is none, then fill the views, start the close-flag timer, build the menu
     * list, set the reservation button state and build the reserved list. Steps after the null
     * check dereference restaurant freely.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated and set as the content view before any view is touched; every
        // later view access goes through it.
        binding = ActivityRestaurantDetailBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setButtons2();

        Intent data = getIntent();

        // A missing EXTRA_RST_CODE leaves rstCode null until the fallback below, and a missing
        // restaurant extra leaves restaurant null unless the favorites branch fills it.
        if (data != null) {
            rstCode = getIntent().getStringExtra("EXTRA_RST_CODE");
            menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            // HOME is highlighted when the caller passed no menu element, so the bottom toolbar
            // always shows one selected item.
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
            menuAvailable = getIntent().getBooleanExtra("EXTRA_MENU_AVAILABLE", false);
            restaurant = (Restaurant) getIntent().getSerializableExtra(EXTRA_RESTAURANT);
        }

        // The flag and index are static fields of FavoritesActivity. The flag is cleared only when
        // the entry at that index is a restaurant; for any other favorite type it stays set and
        // the intent's restaurant is kept.
        if (FavoritesActivity.loadFavorite) {
            if (favorites.get(FavoritesActivity.index).getFavoriteType() == FavoriteType.RESTAURANT) {
                restaurant = ((FavRestaurant) favorites.get(FavoritesActivity.index)).getRestaurant();
                FavoritesActivity.loadFavorite = false;
            }
        }
        // Starts empty so that the prev/next handlers have an array to read before showImage
        // stores the real list.
        imageUrlsList = new String[]{};
        // finish() does not end onCreate, so the return is what keeps the steps below, which
        // dereference restaurant, from running.
        if (restaurant == null) {
            Toast.makeText(getApplicationContext(), "Error loading restaurant info", Toast.LENGTH_LONG).show();
            // Close the screen if the restaurant data is null
            finish();
            return;
        }

        // Example: an intent with no EXTRA_RST_CODE takes the code from the restaurant object
        // instead.
        if (TextUtils.isEmpty(rstCode)) rstCode = restaurant.getRstCode();

        binding.restaurantDetails.title.setVisibility(View.GONE);
        if (restaurant != null) {
            if (!TextUtils.isEmpty(restaurant.restShortDesc))
                binding.restaurantDetails.shortDescription.setText(restaurant.restShortDesc);
            if (!TextUtils.isEmpty(restaurant.restDescription))
                binding.restaurantDetails.description.setText(restaurant.restDescription);
            Glide.with(this).load(restaurant.restLogo).dontAnimate().into(binding.restaurantDetails.logoImage);
            binding.restaurantDetails.description.getText().toString();
            // The full text is captured once, before any truncation, because both the collapsed
            // and the expanded versions are built from it.
            String descriptionTemp = binding.restaurantDetails.description.getText().toString();
            // Line counts and line-end offsets exist only after the TextView is laid out, so the
            // truncation waits for the first global layout.
            binding.restaurantDetails.description.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first so that it runs once; the setText calls
                    // below cause another layout pass that would otherwise call it again.
                    binding.restaurantDetails.description.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int maxLines = 6; // Número máximo de líneas permitidas

                    if (binding.restaurantDetails.description.getLineCount() > maxLines) {
                        // getLineEnd(5) is the offset just past the sixth line. Example: if it is
                        // 412 and the last space at or before it is at 407, the text becomes the
                        // first 407 characters plus " Read more", and the three spans cover
                        // offsets 407 to 417, the ten characters of " Read more".
                        int lineEndIndex = binding.restaurantDetails.description.getLayout().getLineEnd(maxLines - 1);
                        int textLength = descriptionTemp.length();
                        int lastSpaceIndex = descriptionTemp.lastIndexOf(" ", lineEndIndex);

                        if (lastSpaceIndex != -1) {
                            // Reduce el texto inicial para que termine en el último espacio antes de "Read more"
                            String initialText = descriptionTemp.substring(0, lastSpaceIndex) + " Read more";
                            SpannableStringBuilder spannable = new SpannableStringBuilder(initialText);
                            final StyleSpan styleSpanNormal = new StyleSpan(Typeface.BOLD);
                            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
                            spannable.setSpan(styleSpanNormal, lastSpaceIndex, initialText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(foregroundColorSpan, lastSpaceIndex, initialText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannable.setSpan(new RelativeSizeSpan(0.92f), lastSpaceIndex, initialText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The space before the last kept word. When that word has three or
                            // more letters its last three characters become "..."; example: "
                            // dinner" turns into " din...", seven characters either way, so the
                            // spans set from lastSpaceIndex stay aligned.
                            int previousSpaceIndex = initialText.lastIndexOf(" ", lastSpaceIndex - 1);

                            if (previousSpaceIndex != -1 && lastSpaceIndex - previousSpaceIndex > 3 && (lastSpaceIndex - 3) > previousSpaceIndex) {
                                String wordToReplace = initialText.substring(previousSpaceIndex, lastSpaceIndex);
                                spannable.replace(previousSpaceIndex, lastSpaceIndex, wordToReplace.substring(0, wordToReplace.length() - 3) + "...");
                            }

                            // The expanded text is the whole description plus " Read Less". The
                            // spans start at length - 9, so they cover "Read Less" without its
                            // leading space; for a 500-character description they run from 501 to
                            // 510.
                            String extendedText = descriptionTemp + " Read Less";

                            binding.restaurantDetails.description.setText(spannable);
                            // Each listener keeps its own expanded flag, starting collapsed.
                            // Collapsing reuses the spannable built above, including the "..."
                            // replacement; expanding builds a fresh spannable from extendedText.
                            binding.restaurantDetails.description.setOnClickListener(new View.OnClickListener() {
                                boolean expanded = false;

                                @Override
                                public void onClick(View view) {
                                    // Lógica para expandir o contraer el texto al hacer clic
                                    if (expanded) {
                                        binding.restaurantDetails.description.setText(spannable);
                                        expanded = false;
                                    } else {
                                        SpannableStringBuilder spannable = new SpannableStringBuilder(extendedText);
                                        final StyleSpan styleSpanNormal = new StyleSpan(Typeface.BOLD);

                                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorMain));
                                        spannable.setSpan(styleSpanNormal, extendedText.length() - 9, extendedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannable.setSpan(foregroundColorSpan, extendedText.length() - 9, extendedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannable.setSpan(new RelativeSizeSpan(0.92f), extendedText.length() - 9, extendedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                                        binding.restaurantDetails.description.setText(spannable);
                                        expanded = true;
                                    }
                                }
                            });

                        } else {
                            // With no space before the sixth line's end the full text is kept, and
                            // no click listener is attached, so there is no toggle.
                            binding.restaurantDetails.description.setText(descriptionTemp);
                        }

                    } else {
                        binding.restaurantDetails.description.setText(descriptionTemp);
                    }

                }
            });


            // A minimum age of 0 hides the age row; any other value is shown as a plain number.
            if (restaurant.getMinimumAge() == 0) {
                binding.restaurantDetails.llMinAge.setVisibility(View.GONE);
            } else {
                binding.restaurantDetails.minAge.setText(String.valueOf(restaurant.getMinimumAge()));
                binding.restaurantDetails.llMinAge.setVisibility(View.VISIBLE);
            }
        }
        if (restaurant != null && restaurant.getMenu() != null)
            if (!TextUtils.isEmpty(restaurant.getMenu().getSignatureDish())) {
            }
        // The meal cards are shown only when the menu and its meal list are both present; the same
        // meals then feed the breakfast and dinner times below.
        if (restaurant != null && restaurant.getMenu() != null && restaurant.getMenu().getMeals() != null) {
            List<Meal> meals = restaurant.getMenu().getMeals();
            MealRecyclerViewAdapter mealAdapter = new MealRecyclerViewAdapter(this, meals);
            binding.restaurantDetails.mealTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
            binding.restaurantDetails.mealTypeRecyclerView.setAdapter(mealAdapter);
            mealAdapter.setOnPDFClickListener(meal -> {
                // The path is stored before any permission check because the permission callbacks
                // load urlMenu rather than this meal, and they run after this lambda has returned.
                urlMenu = meal.getMealCard().getPath();

                // Below API 33 the runtime check is WRITE_EXTERNAL_STORAGE. From API 33 the check
                // is is_storage_image_permitted, which starts false in every instance, so the
                // first tap goes through requestPermissionsStorageImages, which reads the real
                // READ_MEDIA_IMAGES grant.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    if (checkPermissions()) {// CHECKING THE PERMISSION FOR THE API < 33 //
                        binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                        loadPDF(meal.getMealCard().getPath());
                    } else {
                        // Solicitar permisos //
                       requestPermissions();
                    }

                }else {
                    // !!!! CHECK THE PERMISSION FOR THE API >= 33 !!! //
                    if (!allPermissionsResultCheck()) {

                        requestPermissionsStorageImages(meal.getMealCard().getPath()); // With the LAUNCH OF THE CALL METHOD //
                    } else {
                        binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                        loadPDF(meal.getMealCard().getPath());
                        Toast.makeText(this, "All Storage Permissions Granted...", Toast.LENGTH_SHORT).show();
                    }

                }

            });

            // Copies breakfast start and dinner end onto the user object, but only for two or
            // three meals.
            setDataForTimesReserved(meals);
            // The restaurant's closed-reservation flag is copied into a static field of
            // BaseActivity, where it stays after this screen closes.
            BaseActivity.ISRESERVATIONCLOSED = restaurant.reservationClosed;
        }

        try {
            // The scan stops at the first exception of any kind, such as a failing cast or a null
            // name, and isFavorite keeps whatever value it had reached.
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getType().equalsIgnoreCase("restaurants")) {

                    if (((FavRestaurant) favorites.get(i)).getRestaurant().getRestName().equalsIgnoreCase(restaurant.getRestName())) {
                        isFavorite = true;
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            if (restaurant != null && restaurant.additionalImageCodes != null) {
                // The URLs are copied into an array because showImage and the fullscreen gallery
                // take String arrays.
                int nImages = restaurant.additionalImageCodes.size();
                String[] urls = new String[nImages];

                if (nImages > 0) {
                    for (int i = 0; i < restaurant.additionalImageCodes.size(); i++) {
                        String imageUrl = restaurant.additionalImageCodes.get(i); // Obtener cada URL
                        urls[i] = imageUrl; // Asignar la URL al array
                    }
                }

                // A list that is empty or whose first entry is blank falls back to one image: the
                // restaurant photo when there is one, otherwise the fixed default image URL. The
                // counter then reads "1 OF 1".
                if (restaurant.additionalImageCodes.isEmpty() || restaurant.additionalImageCodes.get(0).trim().isEmpty()) {
                    String[] urls2 = new String[1];
                    int numImages = 1;

                    if (!TextUtils.isEmpty(restaurant.restPhoto)) {
                        urls2[0] = restaurant.restPhoto;
                    } else {
                        String imageUrl = "https://cdn.resort.example/api/general/images/_Default-(no-pics).jpg";
                        urls2[0] = imageUrl;
                    }

                    showImage(urls2, 0);
                    String textCounter = "1 OF " + numImages;
                    binding.restaurantDetails.textCounterImage.setText(textCounter);
                } else {
                    // Example: three image codes give urls of length 3, image 0 is shown and the
                    // counter reads "1 OF 3".
                    showImage(urls, 0);
                    String textCounter = "1 OF " + nImages;
                    binding.restaurantDetails.textCounterImage.setText(textCounter);
                }
            } else {
                // With no image-code list at all the same single-image fallback is used as for an
                // empty list.
                String[] urls2 = new String[1];

                if (restaurant != null && !TextUtils.isEmpty(restaurant.restPhoto)) {
                    urls2[0] = restaurant.restPhoto;
                } else {
                    String imageUrl = "https://cdn.resort.example/api/general/images/_Default-(no-pics).jpg";
                    urls2[0] = imageUrl;
                }

                showImage(urls2, 0);
                String textCounter = "1 OF " + 1;
                binding.restaurantDetails.textCounterImage.setText(textCounter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            binding.restaurantDetails.dressCode.setText(restaurant.restDressCodeName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // A "NO" value in any case means not required or non-smoking. Any other non-null value
        // means required or smoking. A null reservation field leaves its text unset. A null smoking
        // or dress-code field throws NullPointerException, which also skips the dress-code image
        // and visibility below.
        try {
            if (restaurant.restReservation != null && restaurant.restReservation.equalsIgnoreCase("NO")) {
                binding.restaurantDetails.reservation.setText(getString(R.string.not_required));
            } else if (restaurant.restReservation != null) {
                binding.restaurantDetails.reservation.setText(getString(R.string.required));
            }

            if (restaurant.restSmoking.equalsIgnoreCase("NO")) {
                binding.restaurantDetails.smoking.setText(getString(R.string.non_smoking));
            } else {
                binding.restaurantDetails.smoking.setText(getString(R.string.smoking));
            }

            // Only the exact name "resort casual dress code", ignoring case, gets the casual
            // drawable; every other name gets the formal one.
            if (restaurant.restDressCodeName.equalsIgnoreCase("resort casual dress code")) {
                Glide.with(this).load(R.drawable.restaurant_dresscode_bg).dontAnimate().into(binding.dressCodeLayout.dressCodeImage);
            } else {
                Glide.with(this).load(R.drawable.dress_code_formal).dontAnimate().into(binding.dressCodeLayout.dressCodeImage);
            }

            // The dress-code row is hidden only for the name "no dress code", ignoring case.
            binding.restaurantDetails.llDressCodes.setVisibility(restaurant.restDressCodeName.equalsIgnoreCase("no dress code") ? View.GONE : View.VISIBLE);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // The modal shows the dress-code name and description from the restaurant; the close
        // button only hides it again.
        binding.restaurantDetails.dressCode.setOnClickListener(v -> {
            binding.dressCodeLayout.dressCodeModal.setVisibility(View.VISIBLE);

            if (restaurant != null) {
                binding.dressCodeLayout.modalTitle.setText(restaurant.restDressCodeName);
                binding.dressCodeLayout.modalDescription.setText(restaurant.restDressCodeDesc);
            }
        });

        binding.dressCodeLayout.closeModal.setOnClickListener(v -> {
            binding.dressCodeLayout.dressCodeModal.setVisibility(View.GONE);
        });

        // Without a sample-menu URL the menu section starts hidden; getRestaurantMenu, run later
        // from setMenuRecyclerView, shows it again when menuAvailable is true and there are meals.
        if (restaurant == null || TextUtils.isEmpty(restaurant.restMenu)) {
            binding.pdfRecyclerView.setVisibility(View.GONE);
            binding.restaurantDetails.menuLayout.setVisibility(View.GONE);
        }

        // The location row shows only when there is a map picture URL; it and the map button open
        // the same map screen with the same toolbar element.
        if (restaurant == null || TextUtils.isEmpty(restaurant.getMapPicUrl()))
            binding.restaurantDetails.llLocation.setVisibility(View.GONE);

        binding.restaurantDetails.llLocation.setOnClickListener(v -> {
            IntentHelper.startRestaurantMapActivity(this, restaurant, menuElement);
        });

        binding.restaurantDetails.showMapButton.setOnClickListener(v -> {
            IntentHelper.startRestaurantMapActivity(this, restaurant, menuElement);
        });

        // restaurant info is available
        if (restaurant.restReservation != null && restaurant.getRestaurantInfo() != null && !restaurant.getRestaurantInfo().isEmpty()) {
            // Only the first info entry is used. Its id is always stored on the user object; the
            // open and close times are copied only when both exist, otherwise the user keeps the
            // earlier values.
            user.guestRSTId = restaurant.getRestaurantInfo().get(0).getId();

            if (restaurant.getRestaurantInfo().get(0).getOpenTime() != null && restaurant.getRestaurantInfo().get(0).getCloseTime() != null) {
                user.openRestaurantTime = restaurant.getRestaurantInfo().get(0).getOpenTime();
                user.closeRestaurantTime = restaurant.getRestaurantInfo().get(0).getCloseTime();
            }

        }

        // The detail button and the bottom-bar button both run the same validate-then-reserve
        // flow.
        binding.restaurantDetails.reservationButton.setOnClickListener(v -> {
            goToMakeReservation();
        });

        // bottom toolbar
        if(binding.bottomNavBar.reservationButton != null){
            binding.bottomNavBar.reservationButton.setOnClickListener(v -> {
                goToMakeReservation();
            });
        }


        // Cleared before the timer starts, so the first poll at 100 ms sees 0 unless something
        // sets it in between.
        backToMainClose = 0;

        // The task runs on the Timer's own thread, first after 100 ms and then every 200 ms. When
        // backToMainClose is 1, it resets the flag to 0, cancels itself and finishes this screen.
        // Until then it keeps polling, up to onDestroy, which cancels the timer.
        TimerTask t = new TimerTask() {
            @Override
            public void run() {

                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    cancel();
                    finish();
                }

            }
        };

        rTimer = new Timer();
        // A delay of 100 ms, then a period of 200 ms, so a 1 is noticed within about 200 ms.
        rTimer.schedule(t, 100, 200);

        // Built after the fields it reads are set; onCreate's menuAvailable is passed through.
        setMenuRecyclerView(menuAvailable);

        // The bottom reservation button is hidden when the info is null or empty or no booking is
        // selected (userBookingSelected is 0). A missing or empty info list is reported as an
        // error event only when the restaurant says reservations are "YES", ignoring case.
        if (restaurant.getRestaurantInfo() == null) {
            if(binding != null && binding.bottomNavBar != null && binding.bottomNavBar.reservationButton != null)
                binding.bottomNavBar.reservationButton.setVisibility(View.GONE);
            if (user != null && restaurant.restReservation != null && restaurant.restReservation.equalsIgnoreCase("YES")) {
                SandalsApplication.trackErrorDynaResInfo(this, "Reservation Info Unavailable", String.valueOf(BaseActivity.user.userBookingSelected), BaseActivity.APPVERSION, "Null Info", restaurant.restName);
            }
        } else {
            if (restaurant.getRestaurantInfo().isEmpty()) {
                if (user != null && restaurant.restReservation != null && restaurant.restReservation.equalsIgnoreCase("YES")) {
                    SandalsApplication.trackErrorDynaResInfo(this, "Reservation Info Unavailable", String.valueOf(BaseActivity.user.userBookingSelected), BaseActivity.APPVERSION, "Empty Array", restaurant.restName);
                }
                binding.bottomNavBar.reservationButton.setVisibility(View.GONE);
            } else if (user.userBookingSelected == 0) {
                binding.bottomNavBar.reservationButton.setVisibility(View.GONE);
            } else {
                // With info and a selected booking the button shows the current LiveData value,
                // which may be null and so shows the spinner state.
                binding.bottomNavBar.reservationButton.setVisibility(View.VISIBLE);
                updateReservationButton(user.getRestaurantReservationEnabled().getValue());
            }
        }

        // Observing with this activity as the owner re-renders the button on every change, such as
        // the null-then-result sequence that updateReservationsEnabled posts, and the observer
        // stops when the activity is destroyed.
        if (user != null)
            user.getRestaurantReservationEnabled().observe(this, this::updateReservationButton);

        // The reserved-times section and its divider show only when the restaurant has at least
        // one reservation.
        if (restaurant.getReservations() == null || restaurant.getReservations().isEmpty()) {
            binding.restaurantDetails.frameReserved.setVisibility(View.GONE);
            binding.restaurantDetails.viewFinish4.setVisibility(View.GONE);
        } else {
            binding.restaurantDetails.frameReserved.setVisibility(View.VISIBLE);
            binding.restaurantDetails.viewFinish4.setVisibility(View.VISIBLE);
            setReservationRecyclerView(true);
        }
    }

    /**
     * The button has three states. Null means a check is running: gray, disabled, spinner shown.
     * False means reservations are unavailable: gray, disabled, limit text shown on a white
     * rounded section padded by dimen_5. True means dark and enabled, with neither. View binding
     * leaves a field null when that view is absent from the layout variant in use, hence the null
     * checks.
     */
    private void updateReservationButton(Boolean isEnabled) {
        if (binding.bottomNavBar.reservationButton == null) return;
        // A null arriving after a false leaves the limit text and the section styling from the
        // false state in place; only the true branch clears them.
        if (isEnabled == null) {
            binding.bottomNavBar.reservationButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.btndarkgraynew));
            binding.bottomNavBar.reservationButton.setEnabled(false);
            if(binding.bottomNavBar.reservationButtonProgressBar != null)
                binding.bottomNavBar.reservationButtonProgressBar.setVisibility(View.VISIBLE);
        } else if (!isEnabled) {
            binding.bottomNavBar.reservationButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.btndarkgraynew));
            binding.bottomNavBar.reservationButton.setEnabled(false);
            if(binding.bottomNavBar.reservationButtonProgressBar != null)
                binding.bottomNavBar.reservationButtonProgressBar.setVisibility(View.GONE);
            if (binding.bottomNavBar.reservationLimitText != null) {
                binding.bottomNavBar.reservationLimitText.setVisibility(View.VISIBLE);
                if (binding.bottomNavBar.reservationButtonSection != null) {
                    binding.bottomNavBar.reservationButtonSection.setBackground(AppCompatResources.getDrawable(context, R.drawable.white_rounded_bg));
                    int padding = (int) getResources().getDimension(R.dimen.dimen_5);
                    binding.bottomNavBar.reservationButtonSection.setPadding(padding, padding, padding, padding);
                }
            }
        } else {
            binding.bottomNavBar.reservationButton.setBackground(AppCompatResources.getDrawable(context, R.drawable.btndarknew));
            binding.bottomNavBar.reservationButton.setEnabled(true);
            if(binding.bottomNavBar.reservationButtonProgressBar != null)
                binding.bottomNavBar.reservationButtonProgressBar.setVisibility(View.GONE);
            if (binding.bottomNavBar.reservationLimitText != null)
                binding.bottomNavBar.reservationLimitText.setVisibility(View.GONE);
            if (binding.bottomNavBar.reservationButtonSection != null) {
                // The background and padding are reset because the same views persist between
                // states, and a true after a false must undo the white rounded section.
                binding.bottomNavBar.reservationButtonSection.setBackground(null);
                binding.bottomNavBar.reservationButtonSection.setPadding(0, 0, 0, 0);
            }
        }
    }

    // METHOD FOR SOLICITATION RESERVATION //
    public void validateReservation() {

        // The progress dialog is closed in both callbacks, so it never outlives the request.
        mProgressDialog.show();


        // Built from the restaurant that goToMakeReservation stored in user.restaurantSuccess and
        // from the guest's stay fields on the user object; the first argument is an empty string.
        ValidateReservationRequest request = new ValidateReservationRequest("", user.restaurantSuccess.rstCode, user.restaurantSuccess.restName, user.guestCheckin, user.guestCheckout, user.sonjournId);
        DataManager.getInstance().validateReservation(request, new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SendReservationResponse> response) {
                safeClose(mProgressDialog);
                // isPrebook is updated only when the response carries a value, so a missing value
                // keeps the earlier one.
                if (response != null && response.getResponse().getIsPrebook() != null) {
                    isPrebook = response.getResponse().getIsPrebook();
                }

                // Check if the response is successful and has the desired status
                if (response != null && response.getStatus().equals("success")) {
                    Intent intent = new Intent(context, RestaurantMakeReservationSRI.class);
                    intent.putExtra("EXTRA_MENU_ITEM", menuElement);
                    // Opened for a result under REQUEST_CODE_MODAL, so that a RESULT_OK return
                    // shows the success modal in onActivityResult.
                    startActivityForResult(intent, REQUEST_CODE_MODAL);
                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                // The modal variant is used here, while the delete flow uses the toast variant
                // ParseErrorMessage.
                ParseErrorMessageModal(e);
                SandalsApplication.trackError(BaseActivity.activity, e.getMessage(), "validateReservation");

            }
        });

    }
    /// END OF THE METHOD FOR SOLICITATION RESERVATION
    private void hideErrorModal() {
        binding.errorNewModal.errorConfirmationModal.setVisibility(View.GONE);
    }

    public void showErrorModalCustom(String errorMessage) {
        binding.errorNewModal.errorConfirmationModal.setVisibility(View.VISIBLE);
        binding.errorNewModal.tvErrorDetail.setText(errorMessage);
        binding.errorNewModal.logoutConfirmationModalCancelButtonText.setText("OK");
        // The listener is replaced on every call, so several errors in a row still need only one
        // tap to dismiss.
        binding.errorNewModal.viewGotButton.setOnClickListener(v -> hideErrorModal());
    }

    /**
     * HttpException bodies are read as JSON and their "message" is shown in the modal. A body that
     * is not JSON or has no "message" key gives the generic modal; a read failure only prints the
     * trace; any other Throwable becomes a short toast of its message.
     */
    public void ParseErrorMessageModal(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // JSON to extract the error response body
                String errorResponse = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorResponse);
                String errorMessage = jsonObject.getString("message");
                // Aquí tienes el mensaje de error extraído del cuerpo de la respuesta JSON
                Log.e("TAG", "Error message: " + errorMessage);
                showErrorModalCustom(errorMessage);
            } catch (IOException ex) {
                // Handle the error if there is a problem when reading the response body
                ex.printStackTrace();
            } catch (JSONException jsonException) {
                // Handle the error if the response is not in the expected JSON format
                showErrorModalCustom("An unexpected error has occurred, please try again.");
                jsonException.printStackTrace();
            }
        } else {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses a 12-hour time with an AM/PM marker in US English and reformats it; example: a time
     * part of "07:30 PM" comes out as "7:30 PM", after the abbreviated weekday and month. Any
     * parse failure returns null, and callers fall back to the raw string.
     */
    public static String formatFecha(String fecha) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        SimpleDateFormat outputFormat = new SimpleDateFormat("EEE, MMM d - h:mm a", Locale.US);

        try {
            Date date = inputFormat.parse(fecha);
            return outputFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Rounds to the nearest pixel; example: 10 dp at a density of 2.75 gives 27.5, plus 0.5 is
     * 28.0, cast to 28.
     */
    private int convertDpToPixels(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
        return (int) (px + 0.5f);
    }


    /**
     * startPosition must be a valid index into urls or the lookup throws. The zoom listener is
     * rebound on each call so that it always opens the array currently shown.
     */
    private void showImage(String[] urls, Integer startPosition) {
        totalImages = urls.length;
        imageUrlsList = urls;
        currentIndex = startPosition;
        String imageUrl = urls[startPosition];
        Glide.with(this)
                .load(imageUrl).centerCrop()
                .into(binding.restaurantDetails.imageView);
        binding.restaurantDetails.zoomImageView.setOnClickListener(v -> goToFullscreenImage(urls));
    }

    public void onPrevButtonClick(View view) {
        // Stops at index 0, so the first image cannot wrap round to the last.
        if (currentImageIndex > 0) {
            currentImageIndex--;
            updateCounter(currentImageIndex);
            showImage(imageUrlsList, currentImageIndex);
        }
    }

    // Método llamado cuando se hace clic en el botón "Next"
    public void onNextButtonClick(View view) {
        // Example with three images: the index goes 0, 1, 2 and stops there, since 2 < 3 - 1 is
        // false.
        if (currentImageIndex < totalImages - 1) {
            currentImageIndex++;
            updateCounter(currentImageIndex);
            showImage(imageUrlsList, currentImageIndex);
        }
    }

    /**
     * Feeds the same URLs to a ViewPager. onPageSelected keeps currentIndex and the image counter
     * in step with swipes, and the arrow listeners below set the separate textCounter text
     * themselves.
     */
    private void showImageGallery(String[] images) {
        totalImages = images.length;
        ArrayList<String> listImages = new ArrayList<>(Arrays.asList(images));
        imageAdapter = new ImageAdapter(this, listImages);
        binding.restaurantDetails.viewPager.setAdapter(imageAdapter);

        // Actualizar el TextView del contador al mostrar la galería
        String textCounter = "1 OF " + totalImages;
        binding.restaurantDetails.textCounter.setText(textCounter);
        imageAdapter.setCounter(1, textCounter);
        binding.restaurantDetails.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                // Actualizar el TextView del contador al cambiar de página
                updateCounter(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        Disposable itemClick = imageAdapter.getZoomImage().subscribe(position -> goToFullscreenImage(images));
        compositeDisposable.add(itemClick);

        binding.restaurantDetails.leftArrow.setOnClickListener(v -> {
            int currentItem = binding.restaurantDetails.viewPager.getCurrentItem();
            int previousItem = currentItem - 1;

            String mensaje = "";
            // Example with four images on page 2: previousItem is 1 and the text becomes "2 OF 4",
            // the 1-based number of page 1. On page 0, previousItem is -1, the text stays "1 OF
            // 4", and ViewPager clamps the move to the first page.
            if (previousItem == 0) {
                mensaje = "1 OF " + totalImages;
            } else {
                mensaje = currentItem + " OF " + totalImages;
            }

            if (previousItem == -1) {
                mensaje = "1 OF " + totalImages;
            }


            binding.restaurantDetails.textCounter.setText(mensaje);
            binding.restaurantDetails.viewPager.setCurrentItem(previousItem);
        });

        binding.restaurantDetails.rightArrow.setOnClickListener(v -> {
            int currentItem = binding.restaurantDetails.viewPager.getCurrentItem();
            int nextItem = currentItem + 1;
            String mensaje = "";

            if (nextItem < totalImages) {
                if (nextItem == 0) {
                    mensaje = "1 OF " + totalImages;
                } else {
                    // Numbers are added left to right before the string join; on page 1 of four,
                    // (1 + 1) + 1 gives "3 OF 4", the 1-based number of page 2. On the last page
                    // nextItem equals totalImages, the text is left unchanged and ViewPager clamps
                    // the move.
                    mensaje = (currentItem + 1) + 1 + " OF " + totalImages;
                }
            }

            if (!mensaje.equals("")) {
                binding.restaurantDetails.textCounter.setText(mensaje);
            }

            binding.restaurantDetails.viewPager.setCurrentItem(nextItem);
        });
    }

    private void updateCounter(int position) {
        // Converts the 0-based position to the 1-based text; example: position 2 of 5 gives "3 OF
        // 5".
        String textCounter = (position + 1) + " OF " + totalImages;
        binding.restaurantDetails.textCounterImage.setText(textCounter);

    }

    /**
     * The array is copied into the gallery's static field. The gallery opens at currentIndex, the
     * position last shown by showImage or reported by the ViewPager.
     */
    private void goToFullscreenImage(String[] images) {
        FullScreenGalleryActivity.urls = Arrays.copyOf(images, images.length);
        FullScreenGalleryActivity.index = currentIndex;

        Intent intent = new Intent(this, FullScreenGalleryActivity.class);
        startActivity(intent);
    }

    /**
     * Sets the label image only for the exact status "Opens Soon" and does not change the label's
     * visibility.
     */
    private void createDataForOpenSoon() {
        if (restaurant != null) {
            RestaurantMenu menu = restaurant.getMenu();
            if (menu != null && menu.getMeals() != null && !TextUtils.isEmpty(menu.getStatus())) {
                switch (menu.getStatus()) {
                    case "Opens Soon":
                        binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_opens_soon_short);
                        break;
                }
            }
        }
    }

    private void setRestaurantLabel() {
        if (restaurant != null) {
            RestaurantMenu menu = restaurant.getMenu();

            if (menu != null && menu.getMeals() != null) {
                // visible starts true and stays true unless one of the three exact statuses
                // matches, and true hides the label, so the label shows only for "Open Now",
                // "Closes Soon" or "Opens Soon".
                boolean visible = true;
                if (!TextUtils.isEmpty(menu.getStatus())) {
                    switch (menu.getStatus()) {
                        case "Open Now":
                            binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_open_now_short);
                            visible = false;
                            break;

                        case "Closes Soon":
                            binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_closes_soon_short);
                            visible = false;
                            break;

                        case "Opens Soon":
                            binding.restaurantDetails.labelImageView.setImageResource(R.drawable.label_opens_soon_short);
                            visible = false;
                            break;
                    }
                }

                binding.restaurantDetails.labelImageView.setVisibility(visible ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * The request sends an empty first field, the guest's restaurant code and the reservation id.
     * A response with a body hides the confirm modal, shows a toast and finishes this screen.
     */
    private void deleteReservation(Integer id) {
        mProgressDialog.show();

        DataManager.getInstance().deleteReservation(new DeleteReservationRequest("", user.guestRSTCode, id), new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SendReservationResponse> response) {
                safeClose(mProgressDialog);
                if (response != null && response.getResponse() != null) {
                    hideDeleteModalReservation();
                    Toast.makeText(activity, "Your reservation has been cancelled", Toast.LENGTH_SHORT).show();
                    finish();
                }
                // Runs after either outcome, even after finish(), so that the shared enablement
                // value is refreshed once the reservation count may have changed.
                updateReservationsEnabled();
            }


            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                updateReservationsEnabled();
                ParseErrorMessage(e);
                SandalsApplication.trackError(BaseActivity.activity, e.getMessage(), "deleteReservation");
            }
        });
    }

    /**
     * tripIndex must be a valid index into futureBookings; with no user or no future bookings it
     * returns and the current value stays.
     */
    public void updateReservationsEnabled() {
        Booking currentBooking = null;
        if (user != null && user.futureBookings != null && !user.futureBookings.isEmpty()) {
            currentBooking = user.futureBookings.get(tripIndex);
        }
        if (currentBooking == null) return;

        // Null is posted first so that observers show the spinner state while the check runs. A
        // loaded response with no data leaves it null; an error posts false.
        user.setRestaurantReservationEnabled(null);
        DataManager.getInstance()
                .checkReservationEnabled(
                        currentBooking.checkIn,
                        currentBooking.checkOut,
                        currentBooking.bookingNumber,
                        currentBooking.rstCode,
                        new DataManager.DataListener<BaseResponse<CheckReservationEnabledResponse>>() {
                            @Override
                            public void onDataLoaded(BaseResponse<CheckReservationEnabledResponse> response) {
                                CheckReservationEnabledResponse data = response.getResponse();
                                if (data != null) {
                                    user.setRestaurantReservationEnabled(data.isRestaurantReservationEnabled());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                user.setRestaurantReservationEnabled(false);
                            }
                        }
                );
    }

    /**
     * Toast variant of the error parser: a read failure or a body that is not the expected JSON
     * only prints the trace, so the user sees nothing.
     */
    public void ParseErrorMessage(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            try {
                // JSON to extract the error response body
                String errorResponse = httpException.response().errorBody().string();
                JSONObject jsonObject = new JSONObject(errorResponse);
                String errorMessage = jsonObject.getString("message");
                // Aquí tienes el mensaje de error extraído del cuerpo de la respuesta JSON
                Log.e("TAG", "Error message: " + errorMessage);
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException ex) {
                // Handle the error if there is a problem when reading the response body
                // Handle the error if the response is not in the expected JSON format
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With three meals the first meal's start and the third's end are stored; with two, the
     * first's start and the second's end. Any other count leaves both user fields unchanged.
     */
    private void setDataForTimesReserved(List<Meal> meals) {
        if (!meals.isEmpty() && meals.size() == 3) {
            user.guestCheckinBreadFast = meals.get(0).getSchedule().getStartTime();
            user.guestCheckoutDinner = meals.get(2).getSchedule().getEndTime();
        }

        if (!meals.isEmpty() && meals.size() == 2) {
            user.guestCheckinBreadFast = meals.get(0).getSchedule().getStartTime();
            user.guestCheckoutDinner = meals.get(1).getSchedule().getEndTime();
        }
    }

    /**
     * The restaurant is stored on the user object before validation because validateReservation
     * builds its request from user.restaurantSuccess.
     */
    private void goToMakeReservation() {
        if (restaurant != null) {
            user.restaurantSuccess = restaurant;
        }
        validateReservation();
    }

    private void showModalSuccessReservation() {
        binding.reservationNewConfirmation.restaurantConfirmationModal.setVisibility(View.VISIBLE);
        binding.reservationNewConfirmation.logoutConfirmationModalCancelButtonText.setOnClickListener(v -> hideModalSuccessReservation());

        if (restaurant != null && restaurant.restLogo != null) {
            Glide.with(this).load(restaurant.restLogo).dontAnimate().into(binding.reservationNewConfirmation.logoImage);
            binding.reservationNewConfirmation.subtitleNameRestaurant.setText(restaurant.restName + " reserved for:");
        }

        // Counts above 1 get "guests", any other count gets "guest"; example: 2 gives ", 2 guests"
        // after the date and time.
        if (user.quantityGuest > 1) {
            binding.reservationNewConfirmation.tvReservationDetail.setText(user.dateGuest + " - " + user.dateTimeGuest + ", " + user.quantityGuest + " guests");
        } else {
            binding.reservationNewConfirmation.tvReservationDetail.setText(user.dateGuest + " - " + user.dateTimeGuest + ", " + user.quantityGuest + " guest");
        }

        String resvSpecial = getString(R.string.view_special_reservation);
        String resvComments = getString(R.string.view_comments_reservation);
        String resvDietary = getString(R.string.view_dietary_reservation);
        String resvNotasImp = getString(R.string.view_note_reservation);

        // Each label's length marks the end of its bold span, so only the label is bold and the
        // value appended after a space stays normal.
        int posresv1 = resvSpecial.length();
        int posresv2 = resvComments.length();
        int posresv3 = resvDietary.length();
        int posresv4 = resvNotasImp.length();

        SpannableStringBuilder builder1 = new SpannableStringBuilder();
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        SpannableStringBuilder builder3 = new SpannableStringBuilder();
        SpannableStringBuilder builder4 = new SpannableStringBuilder();

        builder1.append(resvSpecial);
        builder1.append(" " + user.specialOccasionGuest);
        builder1.setSpan(new StyleSpan(Typeface.BOLD), 0, posresv1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder2.append(resvComments);
        builder2.append(" " + user.commentGuest);
        builder2.setSpan(new StyleSpan(Typeface.BOLD), 0, posresv2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder3.append(resvDietary);
        builder3.append(" " + user.dietaryGuest);
        builder3.setSpan(new StyleSpan(Typeface.BOLD), 0, posresv3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder4.append(resvNotasImp);
        builder4.append(" " + user.noteGuest);
        builder4.setSpan(new StyleSpan(Typeface.BOLD), 0, posresv4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Set the formatted text on the TextViews
        binding.reservationNewConfirmation.tvSpecialTitle.setText(builder1, TextView.BufferType.SPANNABLE);
        binding.reservationNewConfirmation.tvCommentsTitle.setText(builder2, TextView.BufferType.SPANNABLE);
        binding.reservationNewConfirmation.tvDietaryTitle.setText(builder3, TextView.BufferType.SPANNABLE);
        binding.reservationNewConfirmation.tvNotesSpecialTitle.setText(builder4, TextView.BufferType.SPANNABLE);

        // Reported after the modal is filled, once for each success modal shown.
        trackConnectWithDynatrace();

    }

    private void trackConnectWithDynatrace() {
        // leaveAction ends the action. It is reached even when reporting the guest count throws a
        // NullPointerException, because that exception is caught.
        DTXAction action = Dynatrace.enterAction("Restaurant Reservation");
        if (restaurant != null) {
            if (restaurant.restName != null)
                action.reportValue("Restaurant", restaurant.restName);
        }
        if (user.resortName != null) action.reportValue("Resort Name", user.resortName);
        try {
            action.reportValue("Guest Count", user.quantityGuest);
        } catch (NullPointerException e) {
            System.err.println("Error: " + e.getMessage());
        }
        action.leaveAction();
    }


    private void hideModalSuccessReservation() {
        binding.reservationNewConfirmation.restaurantConfirmationModal.setVisibility(View.GONE);
        // Marks the user as returning from a successful reservation and finishes with RESULT_OK,
        // so whichever screen opened this one for a result receives OK.
        user.originFromSuccessReservation = true;
        setResult(RESULT_OK, new Intent());
        finish();
    }

    private void setMenuRecyclerView(boolean menuAvailable) {
        // Starts with at most one row, the sample menu, when a menu URL exists; row id 0 is used
        // for menu rows.
        restaurantMenus = new ArrayList<>();
        if (restaurant != null && !TextUtils.isEmpty(restaurant.getRestMenu())) {
            // The row label comes from a string resource and its path is the restaurant's sample
            // menu URL.
            restaurantMenus.add(new RestaurantLocalMenu(0, getString(R.string.view_sample_menu), restaurant.getRestMenu()));
        }
        menuAdapter = new RestaurantMenuRecyclerViewAdapter(restaurantMenus);
        binding.restaurantDetails.menuRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.restaurantDetails.menuRecyclerView.setAdapter(menuAdapter);

        if (restaurant != null && menuAvailable) {
            // With menuAvailable the sample row is replaced by one row per meal before the click
            // subscription is attached.
            getRestaurantMenu();
        }


        // The tapped path is stored in urlMenu first so the permission callbacks can
        // load it after a grant.
        Disposable itemClick = menuAdapter.getPositionClicks().subscribe(menu -> {
            urlMenu = menu.getPath();
            // The same two-branch permission check as the meal-card click in onCreate, with the
            // same order of storing the path first.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (checkPermissions()) {// CHECKING THE PERMISSION FOR THE API < 33 //

                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(menu.getPath());
                }else {
                    // Solicitar permisos //
                    requestPermissions();
                }

            }else {
                // !!!! CHECK THE PERMISSION FOR THE API >= 33 !!! //
                if (!allPermissionsResultCheck()) {

                    requestPermissionsStorageImages(menu.getPath()); // With the LAUNCH OF THE CALL METHOD //
                } else {
                    Toast.makeText(this, "All Storage Permissions Granted...", Toast.LENGTH_SHORT).show();
                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(menu.getPath());
                }

            }
        });
        // Added to the composite so that onDestroy disposes the click subscription.
        compositeDisposable.add(itemClick);
    }

    private void hideDeleteModalReservation() {
        binding.cancelConfirmation.cancelConfirmationModal.setVisibility(View.GONE);
    }

    private void showDeleteModalReservation(int idFav) {
        binding.cancelConfirmation.cancelConfirmationModal.setVisibility(View.VISIBLE);
        // Both listeners are set again on each open, and the confirm button captures this call's
        // id, so it deletes the reservation most recently tapped.
        binding.cancelConfirmation.deleteConfirmationModalCancelButton.setOnClickListener(v -> hideDeleteModalReservation());
        binding.cancelConfirmation.deleteConfirmationModalLogoutButton.setOnClickListener(v -> {
            deleteReservation(idFav);
        });
    }

    private void setReservationRecyclerView(boolean menuAvailable) {
        reservedData = new ArrayList<>();
        String reservatedDataString = "";

        if (restaurant != null && restaurant.getReservations() != null) {
            for (int i = 0; i < restaurant.getReservations().size(); i++) {
                // Example: a formatted time of "7:30 PM" becomes "7:30pm," followed by " 2
                // guests". The PM branch runs first and the AM branch then overwrites for morning
                // times; a date that fails to parse is shown raw with the guest count.
                String reservation1 = formatFecha(restaurant.getReservations().get(i).getDate());

                if (reservation1 != null) {
                    if (reservation1.contains("PM")) {
                        reservatedDataString = reservation1.replace(" PM", "pm,");
                    } else {
                        reservatedDataString = "";
                    }
                    if (reservation1.contains("AM")) {
                        reservatedDataString = reservation1.replace(" AM", "am,");
                    }

                    if (restaurant.getReservations().get(i).getGuestCount() > 1) {
                        reservatedDataString = reservatedDataString + " " + restaurant.getReservations().get(i).getGuestCount() + " guests";
                    } else {
                        reservatedDataString = reservatedDataString + " " + restaurant.getReservations().get(i).getGuestCount() + " guest";
                    }

                } else {
                    if (restaurant.getReservations().get(i).getGuestCount() > 1) {
                        reservatedDataString = restaurant.getReservations().get(i).getDate() + " " + restaurant.getReservations().get(i).getGuestCount() + " guests";
                    } else {
                        reservatedDataString = restaurant.getReservations().get(i).getDate() + " " + restaurant.getReservations().get(i).getGuestCount() + " guest";
                    }

                }

                // Each row carries the reservation id that the delete tap hands to
                // showDeleteModalReservation; the restaurant's menu URL is stored as its path.
                reservedData.add(new RestaurantLocalMenu(restaurant.getReservations().get(i).getId(), reservatedDataString, restaurant.getRestMenu()));
            }

        }

        reservationAdapter = new RestaurantReservedRecyclerViewAdapter(reservedData);
        binding.restaurantDetails.reservateTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.restaurantDetails.reservateTypeRecyclerView.setAdapter(reservationAdapter);

        // A delete tap only opens the confirm modal; the request is sent when the modal's confirm
        // button is pressed.
        Disposable deleteIdReserved = reservationAdapter.getDeleteReservation().subscribe(menu -> {
            showDeleteModalReservation(menu.getId());
        });
        compositeDisposable.add(deleteIdReserved);
    }

    private void getRestaurantMenu() {
        if (restaurant != null) {
            RestaurantMenu menu = restaurant.getMenu();
            if (menu != null) {
                List<Meal> meals = menu.getMeals();
                if (meals != null && !meals.isEmpty()) {
                    // The list is cleared only when there is at least one meal, so a null or empty
                    // meal list keeps the sample row.
                    restaurantMenus.clear();
                    for (Meal meal : meals) {
                        // Example: a meal of type "dinner" gives a row whose label is the
                        // formatted string resource with "DINNER" and whose path is that meal
                        // card's URL.
                        restaurantMenus.add(new RestaurantLocalMenu(0, getString(R.string.view_restaurant_menu, meal.getType().toUpperCase()), meal.getMealCard().getPath()));
                    }
                    // Shows the menu section even if onCreate hid it because there was no
                    // sample-menu URL.
                    binding.restaurantDetails.menuLayout.setVisibility(View.VISIBLE);
                    menuAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    public void closePDFRecyclerView() {
        // Undoes the hiding that loadPDF does, bringing back the nav bar and detail scroll and
        // hiding the page list.
        binding.topNavBar.navBar.setVisibility(View.VISIBLE);
        binding.restaurantDetails.scroll.setVisibility(View.VISIBLE);
        binding.pdfRecyclerView.setVisibility(View.GONE);
    }

    private void loadPDF(String url) {
        // The nav bar and detail scroll are hidden before the download starts. If the response
        // fails or the file is missing they stay hidden, and a back press restores them through
        // closePDFRecyclerView.
        mProgressDialog.show();

        binding.topNavBar.navBar.setVisibility(View.GONE);
        binding.restaurantDetails.scroll.setVisibility(View.GONE);
        DataManager.getInstance().getFileFromUrl(url, new DataManager.DataListener<Response<ResponseBody>>() {
            @Override
            public void onDataLoaded(Response<ResponseBody> data) {
                if (data != null && data.isSuccessful()) {
                    // The file is looked up in getExternalFilesDir(null) by the same name that is
                    // passed to the disk helper; if it is not there, nothing is rendered and only
                    // the dialog closes.
                    String filename = URLUtil.guessFileName(url, null, null);
                    DeviceHelper.writeResponseBodyToDisk(RestaurantDetailActivity.this, filename, data.body());
                    File file = new File(RestaurantDetailActivity.this.getExternalFilesDir(null), filename);
                    if (file.exists()) {
                        try {
                            // Opened read-only; PdfRenderer reads pages from this descriptor, and
                            // both are handed to the adapter that draws them.
                            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);

                            if (fileDescriptor != null) {
                                pdfRenderer = new PdfRenderer(fileDescriptor);
                            }

                            pdfRecyclerViewAdapter = new PdfRecyclerViewAdapter(pdfRenderer, fileDescriptor);
                            binding.pdfRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1, GridLayoutManager.VERTICAL, false));
                            binding.pdfRecyclerView.setAdapter(pdfRecyclerViewAdapter);

                            // Tapping a rendered page closes the viewer; the subscription joins
                            // the composite that onDestroy disposes.
                            Disposable itemClick = pdfRecyclerViewAdapter.getPdfClick().subscribe(
                                    pdfModel -> closePDFRecyclerView()
                            );
                            compositeDisposable.add(itemClick);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }

                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                Logger.error(RestaurantDetailActivity.class, e.getMessage());
                e.printStackTrace();
            }
        }).subscribe();
    }

    @Override
    public void onBackPressed() {
        // While the PDF list is visible, back returns to the details instead of leaving the
        // screen.
        if (binding.pdfRecyclerView.getVisibility() == View.VISIBLE) {
            closePDFRecyclerView();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the reservation screen's OK result shows the success modal; other results do
        // nothing beyond the base class.
        if (requestCode == REQUEST_CODE_MODAL && resultCode == RESULT_OK) {
            showModalSuccessReservation();

        }
    }

    public void confirmationToast2(String title, String message) {

        binding.confirmationLayout.toastAddon.setVisibility(View.VISIBLE);
        Context context = getApplicationContext();

        final Animation animationfadein = AnimationUtils.loadAnimation(context, R.anim.modal_fade_in);
        final Animation animationfadeout = AnimationUtils.loadAnimation(context, R.anim.modal_fade_out);
        binding.confirmationLayout.toastAddon.startAnimation(animationfadein);
        binding.confirmationLayout.messageAddon.setText(Html.fromHtml(message));
        binding.confirmationLayout.titleAddon.setText(title);
        // A Handler made with no Looper binds to the calling thread, so each tick's work runs on
        // the thread that called this method.
        final Handler handler = new Handler();

        // Ticks every 100 ms from 100 ms. Tick 25, at about 2.5 s, starts the fade-out, and tick
        // 31, at about 3.1 s, sees the count at 30, hides the toast and cancels. The finished flag
        // drops posts already queued after the cancel.
        TimerTask timerTaskObj = new TimerTask() {
            private boolean finished = false;

            public void run() {

                // post a runnable to the handler
                handler.post(() -> {
                    if (finished) return;
                    // The counter is a field, so two toasts running at once advance the same count
                    // and end together.
                    if (confirmationToastCounter >= 30) {
                        runOnUiThread(() -> {
                            binding.confirmationLayout.toastAddon.setVisibility(View.GONE);
                            safeClose(mProgressDialog);
                        });
                        confirmationToastCounter = 0;
                        finished = true;
                        cancel();
                        return;
                    }
                    confirmationToastCounter++;
                    if (confirmationToastCounter == 25) {
                        runOnUiThread(() -> binding.confirmationLayout.toastAddon.startAnimation(animationfadeout));
                    }
                });
            }
        };

        Timer timer = new Timer();
        // Delay 100ms - Repeat 100ms
        timer.schedule(timerTaskObj, 100, 100);
    }

    private boolean checkPermissions() {
        // Used only below API 33; the result decides between loading at once and asking for the
        // permission.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        Logger.debug(HomeWithBookingActivity.class, "Requesting permission");
        // The answer arrives in onRequestPermissionsResult under code 101, which then loads
        // urlMenu.
        ActivityCompat.requestPermissions(this,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_PERMISSIONS_REQUEST_CODE);
    }

    @SuppressLint("LogConditional")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.debug(ResortMapActivity.class, "onRequestPermissionResult");
        // Only the first result is inspected. A grant loads the path stored in urlMenu; a denial
        // shows a toast and loads nothing.
        if (requestCode == REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // The request has been granted. Perform the storage related operations.
                binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                loadPDF(urlMenu);
            } else {
                // The request has been denied.
                Toast.makeText(this, "the permissions were not granted I will try again", Toast.LENGTH_SHORT).show();
            }
        }
    }


// NEW LOGIC FOR IMPORT STORAGES PERMISSIONS GREAT OR EQUALS A API 33 //

    String[] required_permissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO,

    };

    /**
     * The image flag starts false in every new instance; it is set by the permission launcher or
     * when requestPermissionsStorageImages finds the grant, and allPermissionsResultCheck returns
     * it.
     */
    boolean is_storage_image_permitted = false;
    boolean is_storage_video_permitted = false;
    boolean is_storage_audio_permitted = false;


    // LAUNCHER FOR THE IMAGES STORAGE PERMISSION REQUEST //

    private ActivityResultLauncher<String> request_permission_launcher_storage_images = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                // A grant records the flag and opens the tapped PDF, whose path is in urlMenu.
                if (isGranted) {
                    is_storage_image_permitted = true;
                    binding.pdfRecyclerView.setVisibility(View.VISIBLE);
                    loadPDF(urlMenu);
                } else {
                    // A denial leaves the flag false, so the next tap on API 33 or higher goes
                    // through the request again.
                    is_storage_image_permitted = false;
                }
            }
    );

    // THIS METHOD IS RESPONSIBLE FOR REQUEST THE PERMISSIONS THAT ARE NEED //

    public void requestPermissionsStorageImages(String path){

        // Only READ_MEDIA_IMAGES, the first entry, is checked. An existing grant loads the given
        // path and sets the flag so that later taps skip this method. The launcher, registered in
        // a field initializer as registerForActivityResult requires before the activity starts,
        // loads urlMenu instead, so callers must store the path there first.
        if (ContextCompat.checkSelfPermission(this, required_permissions[0]) == PackageManager.PERMISSION_GRANTED) {
            Log.d(" Granted", required_permissions[0] + " Granted");
            binding.pdfRecyclerView.setVisibility(View.VISIBLE);
            loadPDF(path);
            is_storage_image_permitted = true;

        } else {
            request_permission_launcher_storage_images.launch(required_permissions[0]);
        }

    }


    // THIS METHOD RETURNS WHETHER THE IMAGES STORAGE PERMISSION HAS BEEN GRANTED - FALSE OR TRUE //

    public boolean allPermissionsResultCheck(){

        // Reflects only what this instance has seen; a grant made earlier is found through
        // requestPermissionsStorageImages on the first tap.
        return is_storage_image_permitted;
    }

    private void sendFavorite(String identifier, String favoriteType) {
        // Create an object of type "GuestFavorite" that contains the favorite information
        GuestFavorite guestFavorite = new GuestFavorite(identifier, favoriteType);

        mProgressDialog.show();
        // Call the DataManager method to send the favorite
        DataManager.getInstance().sendFavourite(guestFavorite, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                // Any non-null response shows the toast with the bold restaurant name rendered
                // from HTML; favorites are reloaded for rstCode on every loaded response.
                if (response != null) {
                    // Handle successful response here
                    Logger.debug(RestaurantDetailActivity.class, "Favorite call executed successfully");
                    confirmationToast2(getString(R.string.restaurants), "<b>" + restaurant.restName + "</b> " + getString(R.string.added_to_your_favorites));
                }

                // Reload favorites
                reloadFavorites(rstCode);

                // Close the ProgressDialog
                safeClose(mProgressDialog);
            }

            // Errors are only logged; the user sees no message, and the favorites are not
            // reloaded.
            @Override
            public void onError(Throwable e) {
                // Handle the error here
                String errorMessage = e.getMessage(); // Get the error message
                // Show the error message in the log
                Logger.error(RestaurantDetailActivity.class, "Error: " + errorMessage);
                e.printStackTrace();

                // Close the ProgressDialog
                safeClose(mProgressDialog);
            }
        });
    }


    private void deleteFavorite(String id) {
        mProgressDialog.show();

        DataManager.getInstance().deleteFavorite(id, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                // Same flow as sendFavorite but with the removal message; the reload and dialog
                // close run on every loaded response.
                if (response != null) {
                    // Handle successful response here
                    confirmationToast2(getString(R.string.restaurants), "<b>" + restaurant.restName + "</b> " + getString(R.string.removed_from_your_favorites));
                }

                // Reload favorites
                reloadFavorites(rstCode);

                // Close the ProgressDialog
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // Handle the error here
                String errorMessage = e.getMessage(); // Get the error message
                // Show the error message in the log
                Logger.error(RestaurantDetailActivity.class, "Error: " + errorMessage);
                e.printStackTrace();

                // Close the ProgressDialog
                safeClose(mProgressDialog);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, so returning from the PDF, gallery or reservation screens
        // counts again.
        SandalsApplication.trackScreen(this, "Restaurant Details", this.getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing drops every adapter click subscription, and cancelling the timer stops the
        // close-flag polling so that it cannot call finish() after destruction.
        compositeDisposable.dispose();
        if (rTimer != null) rTimer.cancel();
    }
}
