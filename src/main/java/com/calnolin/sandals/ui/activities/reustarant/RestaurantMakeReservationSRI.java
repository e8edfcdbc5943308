/*
 * Drives the restaurant reservation screen, where a guest picks a date, a time slot, an optional
 * special occasion, a free-text comment and per-guest dietary needs, then submits. onCreate starts
 * independent DataManager requests: attending guests, availability periods, occasion types and two
 * identical allergy requests. Their callbacks fill the shared fields that the RecyclerView
 * adapters and click handlers read. verifyRequiredData enables the submit buttons only once
 * guests, a date and a time are set. Submitting runs validateReservation, then sendReservation,
 * then sendDietaries, and successProcess copies a summary onto BaseActivity.user and finishes with
 * RESULT_OK. A static flag polled by a timer lets other screens close this one.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CheckReservationEnabledResponse;
import com.calnolin.sandals.data.remote.model.restaurant.CreateReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.GuestAttendingModel;
import com.calnolin.sandals.data.remote.model.restaurant.GuestDietariesReservation;
import com.calnolin.sandals.data.remote.model.restaurant.GuestSendReservation;
import com.calnolin.sandals.data.remote.model.restaurant.GuestsNames;
import com.calnolin.sandals.data.remote.model.restaurant.PayloadDietariesReservation;
import com.calnolin.sandals.data.remote.model.restaurant.PayloadSendReservation;
import com.calnolin.sandals.data.remote.model.restaurant.ReservationPax;
import com.calnolin.sandals.data.remote.model.restaurant.ReservationPeriod;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantAvailabilityResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SendDietariesRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationRequest;
import com.calnolin.sandals.data.remote.model.restaurant.SendReservationResponse;
import com.calnolin.sandals.data.remote.model.restaurant.SpecialOccasionRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ToleranceRSResponse;
import com.calnolin.sandals.data.remote.model.restaurant.ValidateReservationRequest;
import com.calnolin.sandals.databinding.ActivityRestaurantMakeReservationBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.restaurant.Guest;
import com.calnolin.sandals.models.restaurant.GuestSelectReservation;
import com.calnolin.sandals.models.restaurant.OcassionsReservation;
import com.calnolin.sandals.models.restaurant.SelectGuestDateReservation;
import com.calnolin.sandals.models.restaurant.SelectGuestReservation;
import com.calnolin.sandals.models.restaurant.SelectGuestTimeReservation;
import com.calnolin.sandals.models.restaurant.SelectRequestOptionsReservation;
import com.calnolin.sandals.models.restaurant.SelectedGuestDietaries;
import com.calnolin.sandals.models.restaurant.ToleranceSelectReservation;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.DietaryRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.RestaurantOccassionsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.RestaurantSelectDateRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.RestaurantSelectGuestRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.restaurants.newFlows.RestaurantSelectTimeRecyclerViewAdapter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the listener for PersonPickerDialogFragment: callPickerFragment registers this
 * activity on the dialog, and onPeopleSelected receives the chosen guests to add to the dietary
 * list.
 */
public class RestaurantMakeReservationSRI extends BaseActivity implements PersonPickerDialogFragment.PersonPickerListener {

    private ActivityRestaurantMakeReservationBinding binding;

    /**
     * Close request shared by every instance, because it is static. The timer task scheduled in
     * onCreate checks it every 200 ms, and when it reads 1 it resets it to 0 and finishes this
     * activity.
     */
    public static int backToMainClose;

    /**
     * Only this request code is handled in onActivityResult, where a RESULT_OK answer is passed
     * back to this screen's caller before finishing.
     */
    private static final int REQUEST_CODE_MODAL = 1200;
    /**
     * Collects the subscriptions to date clicks, time clicks and dietary delete triggers so that
     * onDestroy can end them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Guests offered in the person picker. After setSelectGuestRecyclerView it points to the same
     * list object as selectedGuests, so an add through either name changes both.
     */
    private List<Guest> peopleList;
    /**
     * Availability periods after mergeSameDayPeriods, so each date appears once. A date click
     * searches this list by raw date string to find that day's time slots.
     */
    private List<ReservationPeriod> reservationPeriodsList;
    /**
     * Full roster of guests who can attend, from the server or from the fallback built out of the
     * user's own fields. Its size is compared with guestList to decide whether the add-guest row
     * is shown.
     */
    private List<SelectGuestReservation> selectGuestReservationList;
    /**
     * Guests listed in the dietary panel, each carrying its picked tolerances. The same list
     * object is handed to all three request options and to the dietary adapter, and
     * loadGuestToSpecial refills it in place. getDietaryPreferencesText and
     * getDataForDietariesRequest both read it.
     */
    private List<GuestSelectReservation> guestList;
    private List<SelectGuestTimeReservation> selectGuestTimeReservationList;
    private RestaurantSelectGuestRecyclerViewAdapter reservationGuestAdapter;
    private RestaurantSelectDateRecyclerViewAdapter reservationGuestDateAdapter;
    private RestaurantSelectTimeRecyclerViewAdapter reservationGuestTimeAdapter;
    /**
     * Allergy options filled by getTolerances and passed to the dietary adapter as the choices
     * offered for each guest.
     */
    ArrayList<ToleranceSelectReservation> tolerances = new ArrayList<>();
    private List<SelectGuestDateReservation> selectGuestDateReservationList;
    private List<SelectRequestOptionsReservation> selectRequestOptionsList;
    private DietaryRecyclerViewAdapter nestedAdapterSpecialDietaries;
    private RestaurantOccassionsRecyclerViewAdapter nestedAdapterSpecialOccasion;
    /**
     * Raw date string of the picked period, compared against ReservationPeriod.getDate() and sent
     * in the payload. It stays empty until a date is clicked, and verifyRequiredData treats empty
     * as not yet chosen.
     */
    private String selectDateRQ = "";
    /**
     * Picked time in lower case with spaces removed, used for the success summary. Example: a slot
     * time of "7:30 PM" is stored as "7:30pm".
     */
    private String selectTimeRQ = "";
    /**
     * Picked time exactly as the slot gave it. This form is sent in the reservation payload.
     */
    private String selectTimeRQEndpoint = "";
    private String openTime = "";
    /**
     * Comment text sent with the reservation. The watcher in initRequestComments fills it, and
     * sendAllReservation joins it with the chosen occasion.
     */
    private String selectCommentsRQ = "";
    /**
     * Short form of the picked date, from the date item's getShortDateString, shown in the success
     * summary.
     */
    private String selectedDateShortString = "";
    private List<OcassionsReservation> occasionList;
    /**
     * Guests counted as attending. setSelectGuestRecyclerView adds every roster entry here,
     * createSelectGuestRequest turns each into a payload entry, and its size is the party size in
     * the summary.
     */
    private List<Guest> selectedGuests = new ArrayList<>();
    /**
     * Attendee payload list. createSelectGuestRequest clears it and rebuilds it from
     * selectedGuests before each submit.
     */
    private ArrayList<GuestSendReservation> selectedDietariesGuest = new ArrayList<>();
    /**
     * Snapshot of the dietary adapter's current data, taken in onPeopleSelected and used as the
     * base list when merging newly picked guests.
     */
    private List<GuestSelectReservation> guestListPivote;
    /**
     * Whether the special-requests section is expanded. It starts false, so the first tap in
     * setRotationChevron expands it.
     */
    private boolean isArrowDown = false;
    /**
     * Allergy names loaded by getTolerance. The dietary adapter reads tolerances, which
     * getTolerances fills.
     */
    private ArrayList<ToleranceSelectReservation> toleranceList;
    /**
     * Toggle states of the three special-request panels. Each card click flips its own flag, and
     * the matching update…Visibility method applies colours and visibility from it.
     */
    private boolean isRecyclerViewSpecialOccasionVisible = false;
    private boolean isRecyclerViewSpecialCommentsVisible = false;
    private boolean isRecyclerViewSpecialDietariesVisible = false;
    /**
     * True when some roster guest is not yet in the dietary list. The add-guest row is shown only
     * when this is true and the dietary panel is open.
     */
    private boolean isSelectGuestVisible = false;
    private ArrayList<GuestDietariesReservation> dietariesGuestRequest;
    private int counterFocus = 0;
    /**
     * Prebook flag copied from BaseActivity.isPrebook. sendAllReservation reads it again just
     * before building the payload, so the value at submit time is the one sent.
     */
    private boolean isPrebook = false;
    private Timer backToMainTimer;

    /**
     * Builds the view, wires the submit buttons and the close timer, then starts the data
     * requests. The guest callback runs setSelectGuestRecyclerView, which uses guestList and
     * selectRequestOptionsList. Those lists are created synchronously later in this method,
     * through getSpecialOccassions, getTolerance and setRequestOptionsRecyclerView, so that
     * callback has to arrive after onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRestaurantMakeReservationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();

        if (getIntent() != null) {
            // The tab to highlight comes from the launching intent. HOME is used when the extra is
            // absent.
            BottomToolbarMenuElement selectedTab = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, selectedTab == null ? BottomToolbarMenuElement.HOME : selectedTab);
        }
        isPrebook = BaseActivity.isPrebook;

        toleranceList = new ArrayList<>();

        // Both submit buttons lead to sendAllReservation. Taps are blocked through setClickable in
        // verifyRequiredData, which runs after these listeners are set, because setOnClickListener
        // makes a view clickable again.
        binding.makeReservationLayout.continueButton.setOnClickListener(v -> sendAllReservation());

        // View binding leaves a field null when the inflated layout variant lacks that view. When
        // the bottom-bar reservation button exists it becomes the visible submit button; otherwise
        // the in-form continue button is shown.
        if (binding.bottomNavBar.reservationButton != null) {
            binding.bottomNavBar.reservationButton.setVisibility(View.VISIBLE);
            if (binding.bottomNavBar.reservationButtonText != null) {
                binding.bottomNavBar.reservationButtonText.setText(context.getString(R.string.reserved_now_button));
            }

            binding.bottomNavBar.reservationButton.setOnClickListener(v -> {
                sendAllReservation();
            });
        } else {
            binding.makeReservationLayout.continueButton.setVisibility(View.VISIBLE);
        }

        binding.makeReservationLayout.questionButtonSpecial.setOnClickListener(v -> showFaqModal());

        // Cleared before the timer starts, so a 1 left in the static field by an earlier instance
        // does not close this screen straight away.
        backToMainClose = 0;
        // Runs on the Timer's own thread, not the UI thread. cancel() here stops only this task;
        // onDestroy cancels the Timer itself.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                if (backToMainClose == 1) {
                    backToMainClose = 0;
                    this.cancel();
                    finish();
                }
            }
        };
        backToMainTimer = new Timer();
        // First check after 100 ms, then one every 200 ms until the task or timer is cancelled.
        backToMainTimer.schedule(timerTask, 100, 200);

        peopleList = new ArrayList<>();
        // Loads the attending guests of the selected booking. The callback builds the guest list
        // and the dietary panel.
        getGuestAttending(BaseActivity.user.userBookingSelected);
        String availableResDatesText = getString(R.string.only_available_dates);
        availableResDatesText += "\n" + getString(R.string.your_check_out_is);
        // The checkout date arrives as yyyy-MM-dd and is rewritten as full month name, day and
        // year for the hint under the date list.
        availableResDatesText += DateHelper.swapDateStringPattern(BaseActivity.user.guestCheckout, "yyyy-MM-dd", "MMMM d, yyyy");
        binding.makeReservationLayout.tvSelectDateDescription.setText(availableResDatesText);
        // These requests run independently, and their callbacks may arrive in any order.
        // getSpecialOccassions also starts the allergy loading chain.
        getAvailability();
        getSpecialOccassions();
        // The time section stays hidden until a date that has slots is clicked.
        hideSelectHours();

        // Nothing is picked yet, so this puts both submit buttons into their disabled state.
        verifyRequiredData();

        binding.makeReservationLayout.llSpecial.setOnClickListener(v -> setRotationChevron());
        newOnclickListenersSpecialRequest();
        // Cleared so that an occasion chosen for an earlier reservation is not appended to this
        // one's comment.
        BaseActivity.user.specialOccasionGuest = "";
    }

    @Override
    protected void onDestroy() {
        // Stops the close-polling timer and disposes the subscriptions added to compositeDisposable.
        // After that, the date, time and dietary-delete clicks no longer reach this activity.
        if (backToMainTimer != null) {
            backToMainTimer.cancel();
        }
        compositeDisposable.dispose();
        super.onDestroy();
    }

    /**
     * Shortens a "start - end" range for display. The first "PM" is dropped from the start part,
     * and the first "PM" in the end part becomes "pm". Example: "5:00 PM - 10:00 PM" gives "5:00 -
     * 10:00 pm", while "11:00 AM - 3:00 PM" gives "11:00 AM - 3:00 pm". The input needs at least
     * one "-", because the second split part is read without a check.
     */
    private String modificarHorario(String entrada) {
        String[] partes = entrada.split("-");
        String primeraParte = partes[0].trim();
        String segundaParte = partes[1].trim();
        primeraParte = primeraParte.replaceFirst("PM", "").trim();
        segundaParte = segundaParte.replaceFirst("PM", "pm").trim();
        return primeraParte + " - " + segundaParte;
    }

    /**
     * The pattern has no year, so SimpleDateFormat fills in its default year, 1970, and the result
     * is only good for comparing month and day. It reads the "Day, Month d" strings that
     * obtenerFechasEntreRango builds.
     */
    private Date convertirCadenaAFecha(String fechaStr) throws ParseException {
        // Define el formato de la cadena de fecha
        SimpleDateFormat formato = new SimpleDateFormat("EEE, MMMM dd", Locale.ENGLISH);

        // Convierte la cadena con formato a un objeto Date
        return formato.parse(fechaStr);
    }

    /**
     * Finds the first entry whose date falls on the same calendar day as fecha, by formatting both
     * as yyyy-MM-dd and comparing the strings, so the time of day is ignored. Returns -1 when no
     * entry matches.
     */
    public int searchListDate(List<SelectGuestDateReservation> listaGuestDateReservation, Date fecha) {
        SimpleDateFormat formatoDeseado = new SimpleDateFormat("yyyy-MM-dd");
        String fechaStr = formatoDeseado.format(fecha);

        for (int i = 0; i < listaGuestDateReservation.size(); i++) {
            SelectGuestDateReservation reservation = listaGuestDateReservation.get(i);
            String dateStr = reservation.getDate();

            // Expects each entry's date in the Date.toString() layout, the same layout
            // obtenerFechasEntreRangoLarge produces.
            SimpleDateFormat formatoOriginal = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
            Date fecha2 = null;
            try {
                fecha2 = formatoOriginal.parse(dateStr);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String fecha2Str = formatoDeseado.format(fecha2);

            if (fechaStr.equals(fecha2Str)) {
                return i;  // Devolver el índice si se encuentra la coincidencia
            }
        }
        return -1; // Devolver -1 si no se encuentra la coincidencia
    }

    /**
     * Removes, in place, every entry whose day is before today. Both sides are cut to midnight, so
     * an entry for today is kept whatever its hour. Entries that fail to parse are logged and left
     * in the list.
     */
    public void eliminarFechasPasadas(List<SelectGuestDateReservation> listaGuestDateReservation) {
        // Obtener la fecha actual del sistema sin componente de hora
        Calendar calendarioHoy = Calendar.getInstance();
        calendarioHoy.set(Calendar.HOUR_OF_DAY, 0);
        calendarioHoy.set(Calendar.MINUTE, 0);
        calendarioHoy.set(Calendar.SECOND, 0);
        calendarioHoy.set(Calendar.MILLISECOND, 0);
        Date fechaHoy = calendarioHoy.getTime();

        // Removing through the iterator lets the list shrink during the walk without a
        // ConcurrentModificationException.
        Iterator<SelectGuestDateReservation> iterator = listaGuestDateReservation.iterator();
        while (iterator.hasNext()) {
            SelectGuestDateReservation reservation = iterator.next();
            String dateStr = reservation.getDate();

            // Obtener la fecha del objeto y convertirla a objeto Date
            SimpleDateFormat formatoOriginal = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy");
            try {
                Date fechaGuestReservation = formatoOriginal.parse(dateStr);

                // Remover la hora de la fecha de la reserva para compararla
                Calendar calendarioGuestReservation = Calendar.getInstance();
                calendarioGuestReservation.setTime(fechaGuestReservation);
                calendarioGuestReservation.set(Calendar.HOUR_OF_DAY, 0);
                calendarioGuestReservation.set(Calendar.MINUTE, 0);
                calendarioGuestReservation.set(Calendar.SECOND, 0);
                calendarioGuestReservation.set(Calendar.MILLISECOND, 0);

                // Comparar la fecha del objeto con la fecha actual
                if (calendarioGuestReservation.getTime().before(fechaHoy)) {
                    iterator.remove();  // Eliminar la fecha si es anterior al día de hoy
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps the first entry for each first-name and last-name pair and drops later ones,
     * preserving the original order. Detection goes through HashSet.add on Guest, so it depends on
     * Guest's equality, and unlike mergeGuestLists no case is folded. Example: three entries where
     * the first two share both names give a two-entry result.
     */
    public ArrayList<SelectedGuestDietaries> eliminarDuplicados(ArrayList<SelectedGuestDietaries> listaOriginal) {
        ArrayList<SelectedGuestDietaries> listaSinDuplicados = new ArrayList<>();
        Set<Guest> nombresVistos = new HashSet<>();

        for (SelectedGuestDietaries persona : listaOriginal) {
            // Crear un objeto personaAuxiliar solo con nombre y apellido
            Guest personaAuxiliar = new Guest(persona.getFirstName(), persona.getLastName());

            // Comprobar si nombre y apellido ya han sido vistos
            if (nombresVistos.add(personaAuxiliar)) {
                // Si no está en el conjunto, añadir a la lista sin duplicados
                listaSinDuplicados.add(persona);
            }
        }
        return listaSinDuplicados;
    }

    /**
     * Picks the elements at the given positions and silently skips indices outside 0 to size-1.
     * Example: a three-element source with indices {0, 2, 5} yields elements 0 and 2. The result
     * follows the Set's iteration order, which a HashSet does not tie to numeric order.
     */
    public ArrayList<ToleranceSelectReservation> obtenerElementosPorPosicion(ArrayList<ToleranceSelectReservation> fuente, Set<Integer> indices) {
        ArrayList<ToleranceSelectReservation> resultado = new ArrayList<>();

        // Recorremos el conjunto de índices
        for (Integer indice : indices) {
            // Asegurarse de que el índice es válido
            if (indice >= 0 && indice < fuente.size()) {
                // Agregar el elemento correspondiente al índice a la lista resultado
                resultado.add(fuente.get(indice));
            }
        }

        return resultado;
    }

    /**
     * Builds the dietary summary line, such as "F1 L1 (a, b), F2 L2 (c)" followed by a newline.
     * Guests with no tolerances contribute nothing, and an empty list or no tolerances at all
     * gives an empty string. Tolerance names are joined with ", " inside the parentheses.
     */
    public String getDietaryPreferencesText(List<GuestSelectReservation> guestList) {
        StringBuilder dietaryPreferencesText = new StringBuilder();
        int totalGuests = guestList.size();

        for (int i = 0; i < totalGuests; i++) {
            GuestSelectReservation guest = guestList.get(i);
            if (!guest.getTolerances().isEmpty()) {
                dietaryPreferencesText.append(guest.getFirstName()).append(" ").append(guest.getLastName()).append(" (");

                List<ToleranceSelectReservation> tolerances = guest.getTolerances();
                int totalTolerances = tolerances.size();

                for (int j = 0; j < totalTolerances; j++) {
                    dietaryPreferencesText.append(tolerances.get(j).getName());
                    if (j < totalTolerances - 1) {
                        dietaryPreferencesText.append(", ");
                    }
                }

                // The closing text is chosen by the guest's position in the whole list, not among
                // the guests that produced output. A trailing separator is closed after the loop.
                if (i < totalGuests - 1) {
                    dietaryPreferencesText.append("), ");
                } else {
                    dietaryPreferencesText.append(")\n");
                }
            }
        }

        String text = dietaryPreferencesText.toString();
        // Trims the last ", " and adds the newline. Example: with three guests where only the
        // first has tolerances, the text ends in "), " and becomes "F1 L1 (a)" plus a newline.
        if (text.endsWith("), ")) {
            return text.substring(0, text.length() - 2) + "\n";
        }
        return text;
    }

    /**
     * Each card toggles only its own panel. The dietary card also refuses to open while no guest
     * is selected.
     */
    public void newOnclickListenersSpecialRequest() {
        binding.makeReservationLayout.cardSpecialOccasion.setOnClickListener(v -> initRecycleViewSpecialOccasion());
        binding.makeReservationLayout.cardRequestComments.setOnClickListener(v -> initRequestComments());

        binding.makeReservationLayout.cardRequestDietaries.setOnClickListener(v -> {
            showDietaries();
        });
    }

    /**
     * Flips the occasion flag, lets updateRecyclerViewSpecialOccasionVisibility restyle the cards,
     * and shows or hides the grid from the returned value. The grid is filled from occasionList as
     * it stands at the time of the tap.
     */
    public void initRecycleViewSpecialOccasion() {
        isRecyclerViewSpecialOccasionVisible = !isRecyclerViewSpecialOccasionVisible;
        if (updateRecyclerViewSpecialOccasionVisibility()) {
            binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setVisibility(View.VISIBLE);
            // The adapter is created on the first open. Later opens reuse it and only pass in the
            // current occasionList.
            if (nestedAdapterSpecialOccasion == null) {
                nestedAdapterSpecialOccasion = new RestaurantOccassionsRecyclerViewAdapter(occasionList, context, new GridLayoutManager(context, 4));
                binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setAdapter(nestedAdapterSpecialOccasion);
                binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                // A chosen occasion shows the marker dot and stores its name on the shared user.
                // sendAllReservation appends that name to the comment text.
                nestedAdapterSpecialOccasion.getOccasionClick().subscribe(occasionsReservation -> {
                    binding.makeReservationLayout.ivPointSpecialOccasion.setVisibility(View.VISIBLE);
                    BaseActivity.user.specialOccasionGuest = occasionsReservation.getName();
                });
            } else {
                nestedAdapterSpecialOccasion.setOccasionList(occasionList);
                nestedAdapterSpecialOccasion.getOccasionClick().subscribe(occasionsReservation -> {
                    binding.makeReservationLayout.ivPointSpecialOccasion.setVisibility(View.VISIBLE);
                    BaseActivity.user.specialOccasionGuest = occasionsReservation.getName();
                });
            }
        } else {
            binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Opening needs at least one selected guest; otherwise an error modal explains why. When open,
     * the add-guest row is shown only if isSelectGuestVisible says some roster guest is still
     * missing from the dietary list.
     */
    public void showDietaries() {
        if (selectedGuests.isEmpty()) {
            showErrorModalCustom("Please select guests attending.");

        } else {
            isRecyclerViewSpecialDietariesVisible = !isRecyclerViewSpecialDietariesVisible;

            if (updateRecyclerViewSpecialDietariesVisibility()) {
                binding.makeReservationLayout.selectGuestDietaryRecyclerView.setVisibility(View.VISIBLE);
                if (isSelectGuestVisible) {
                    binding.makeReservationLayout.llAddguest.setVisibility(View.VISIBLE);
                } else {
                    binding.makeReservationLayout.llAddguest.setVisibility(View.GONE);
                }
            } else {
                binding.makeReservationLayout.selectGuestDietaryRecyclerView.setVisibility(View.GONE);
                binding.makeReservationLayout.llAddguest.setVisibility(View.GONE);
            }

        }
    }

    //LIST FOR SPECIAL REQUEST INIT
    public void initRecycleViewSpecialDietaries() {
        // Rebuilds the dietary list from selectedGuests and connects it to the adapter. The first
        // call creates the adapter and a delete handler that removes the matching guest. Later
        // calls push the list to the existing adapter, and when it already holds the whole roster
        // they first shorten it to the first roster guest. Finally it decides whether the
        // add-guest row should appear.
        loadGuestToSpecial();
        if(!isSelectGuestVisible){
            binding.makeReservationLayout.llAddguest.setVisibility(View.GONE);
        }
        // The adapter is built over guestList itself, together with the shared tolerances options.
        if (nestedAdapterSpecialDietaries == null) {
            nestedAdapterSpecialDietaries = new DietaryRecyclerViewAdapter(guestList, tolerances, context);
            binding.makeReservationLayout.selectGuestDietaryRecyclerView.setAdapter(nestedAdapterSpecialDietaries);
            binding.makeReservationLayout.selectGuestDietaryRecyclerView.setLayoutManager(
                    new GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false));


            // A delete reveals the add-guest row, because a removed guest can be picked again.
            compositeDisposable.add(nestedAdapterSpecialDietaries.getDeleteTrigger().subscribe(specialRequest -> {
                        binding.makeReservationLayout.llAddguest.setVisibility(View.VISIBLE);
                        isSelectGuestVisible  = true;
                        // Name matching ignores case, and only the first match is removed. The
                        // index found in guestList is reused as the adapter position in
                        // notifyItemRemoved.
                        int indexToDelete = -1;
                        for (int i = 0; i < guestList.size(); i++) {
                            GuestSelectReservation guest = guestList.get(i);
                            if (guest.getFirstName().equalsIgnoreCase(specialRequest.getFirstName()) &&
                                    guest.getLastName().equalsIgnoreCase(specialRequest.getLastName())) {
                                indexToDelete = i;
                                break;
                            }
                        }

                        // Si el índice a eliminar es válido
                        if (indexToDelete != -1) {
                            // Eliminar el invitado de la lista en memoria
                            guestList.remove(indexToDelete);
                            // Notificar al adaptador que se ha eliminado el elemento
                            nestedAdapterSpecialDietaries.notifyItemRemoved(indexToDelete);
                        }
                    }
            ));
        } else {
            // When guestList has as many entries as the roster, it is reset to a single row for
            // the first roster guest with id 0. Example: a roster of three and a list of three
            // leaves one row, and the rest can be added back through the picker.
            if(!guestList.isEmpty()){
                if(guestList.size() == selectGuestReservationList.size()){
                    guestList.clear();
                    GuestSelectReservation firstItem = new GuestSelectReservation(0, selectGuestReservationList.get(0).getFirstName(),selectGuestReservationList.get(0).getLastName());
                    guestList.add(0,firstItem);
                }
            }

            nestedAdapterSpecialDietaries.updateDietaries(guestList);
            // Each call in this branch adds another delete subscription to compositeDisposable.
            // These subscriptions only reveal the add-guest row.
            compositeDisposable.add(nestedAdapterSpecialDietaries.getDeleteTrigger().subscribe(specialRequest -> {
                        binding.makeReservationLayout.llAddguest.setVisibility(View.VISIBLE);
                        isSelectGuestVisible  = true;

                    }
            ));
        }

        // The add-guest row opens the person picker, and picks return through onPeopleSelected.
        binding.makeReservationLayout.llAddguest.setOnClickListener(v -> callPickerFragment());

        // Sizes are compared, not names. An equal count hides the row. Otherwise the row is marked
        // as needed, but shown only while the dietary panel is open.
        if (guestList.size() == selectedGuests.size()){
            isSelectGuestVisible = false;
            binding.makeReservationLayout.llAddguest.setVisibility(View.GONE);
        } else {
            isSelectGuestVisible = true;
            if(isRecyclerViewSpecialDietariesVisible){
                binding.makeReservationLayout.llAddguest.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Clears and refills guestList in place, one row per selected guest with its list position as
     * id. The list object stays the same, so the request options and the adapter built over it
     * keep pointing at current data.
     */
    private void loadGuestToSpecial(){
        guestList.clear();
        for (int i = 0; i < selectedGuests.size(); i++) {
            Guest selectedGuest = selectedGuests.get(i);
            guestList.add(new GuestSelectReservation(i, selectedGuest.getFirstName(), selectedGuest.getLastName()));
        }
    }

    /**
     * The detail text is read back from the view and "###" is replaced with PHONE_EXTENSIONS. Once
     * replaced, later opens find no "###" and leave the text as it is.
     */
    public void showFaqModal(){
        binding.faqNewModal.faqConfirmationModal.setVisibility(View.VISIBLE);

        binding.faqNewModal.viewGotButton.setOnClickListener(v -> hideFaqModal());

        // Replacement works on the text currently displayed, so showFaqModalCustom, which
        // overwrites that text, changes what a later showFaqModal starts from.
        String textFaq = binding.faqNewModal.tvNearbyDetail.getText().toString();
        binding.faqNewModal.tvNearbyDetail.setText(textFaq.replace(("###"),PHONE_EXTENSIONS));
    }

    private void hideFaqModal() {
        binding.faqNewModal.faqConfirmationModal.setVisibility(View.GONE);
    }

    /**
     * Shown while occasions load and while a reservation is being created. Its button lets the
     * guest dismiss it early.
     */
    public void showProgressModal(){
        binding.makeReservationLayout.loadNewModal.loadConfirmationModal.setVisibility(View.VISIBLE);

        binding.makeReservationLayout.loadNewModal.viewGotButton.setOnClickListener(v -> hideProgressModal());

    }

    private void hideProgressModal() {
        binding.makeReservationLayout.loadNewModal.loadConfirmationModal.setVisibility(View.GONE);
    }

    /**
     * Reuses the FAQ modal with a caller-supplied title and body, replacing whatever text it held
     * before.
     */
    public void showFaqModalCustom(String title_nearby,String tvNearbyDetail){
        binding.faqNewModal.faqConfirmationModal.setVisibility(View.VISIBLE);
        binding.faqNewModal.titleNearby.setText(title_nearby);
        binding.faqNewModal.tvNearbyDetail.setText(tvNearbyDetail);

        binding.faqNewModal.viewGotButton.setOnClickListener(v -> hideFaqModal());
    }

    private void hideErrorModal() {
        binding.errorNewModal.errorConfirmationModal.setVisibility(View.GONE);
    }

    /**
     * There is a single error modal, so a second call before it is dismissed replaces the message.
     */
    public void showErrorModalCustom(String message) {
        binding.errorNewModal.errorConfirmationModal.setVisibility(View.VISIBLE);
        binding.errorNewModal.tvErrorDetail.setText(message);

        binding.errorNewModal.viewGotButton.setOnClickListener(v -> hideErrorModal());
    }

    /**
     * Toggles the comments panel through updateRecyclerViewSpecialCommentsVisibility, then
     * attaches a text watcher. A new watcher is added on every call, and each one writes the same
     * field and counter label.
     */
    public void initRequestComments() {
        isRecyclerViewSpecialCommentsVisible = !isRecyclerViewSpecialCommentsVisible;
        // Made visible before the check, and the else branch hides it again when the panel is
        // being closed.
        binding.makeReservationLayout.llComments.setVisibility(View.VISIBLE);
        if (updateRecyclerViewSpecialCommentsVisibility()) {
            binding.makeReservationLayout.llComments.setVisibility(View.VISIBLE);

        } else {
            binding.makeReservationLayout.llComments.setVisibility(View.GONE);
        }

        // Keeps selectCommentsRQ and the marker dot in step with the text, and updates the
        // remaining-characters label after each change.
        binding.makeReservationLayout.customEditText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final int WORD_LIMIT = 3;
                int cont = s.length();
                // The comment is stored only once it is longer than 3 characters. Shorter edits,
                // including clearing the field, empty selectCommentsRQ.
                if (cont > WORD_LIMIT) {
                    selectCommentsRQ = s.toString();
                    binding.makeReservationLayout.ivPointRequestComment.setVisibility(View.VISIBLE);
                }else {
                    selectCommentsRQ = "";
                    binding.makeReservationLayout.ivPointRequestComment.setVisibility(View.GONE);
                }
            }

            public void afterTextChanged(Editable s) {
                // Counts characters against 162. Example: 40 typed characters show "122 characters
                // left". The figure goes negative if the field holds more than 162 characters.
                final int WORD_LIMIT = 162;
                int cont = WORD_LIMIT - s.length();
                String text = cont + " characters left";
                binding.makeReservationLayout.tvAvaibleLimit.setText(text);
            }
        });
    }

    /**
     * Applies the occasion toggle. Open highlights this card, resets the comments and dietary
     * cards to the idle colours and hides their panels, so one panel is visible at a time. Closed
     * only resets this card. The other panels' flags are left as they are. Returns the flag so the
     * caller knows whether to show the grid.
     */
    private boolean updateRecyclerViewSpecialOccasionVisibility() {
        if (isRecyclerViewSpecialOccasionVisible) {
            binding.makeReservationLayout.cardSpecialOccasion.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
            binding.makeReservationLayout.tvDescriptionSpecialOccasion.setTextColor(context.getResources().getColor(R.color.background_white));
            binding.makeReservationLayout.cardRequestComments.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestComments.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.cardRequestDietaries.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestDietaries.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.llComments.setVisibility(View.GONE);
            binding.makeReservationLayout.selectGuestDietaryRecyclerView.setVisibility(View.GONE);
            return true;
        } else {
            binding.makeReservationLayout.cardSpecialOccasion.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionSpecialOccasion.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            return false;
        }
    }

    /**
     * Same scheme as the occasion version, for the comments card. Open highlights comments and
     * hides the occasion grid and dietary list. Closed resets only this card's colours.
     */
    private boolean updateRecyclerViewSpecialCommentsVisibility() {
        if (isRecyclerViewSpecialCommentsVisible) {
            binding.makeReservationLayout.cardRequestComments.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
            binding.makeReservationLayout.tvDescriptionRequestComments.setTextColor(context.getResources().getColor(R.color.background_white));
            binding.makeReservationLayout.cardRequestDietaries.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestDietaries.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.cardSpecialOccasion.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionSpecialOccasion.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setVisibility(View.GONE);
            binding.makeReservationLayout.selectGuestDietaryRecyclerView.setVisibility(View.GONE);
            return true;
        } else {
            binding.makeReservationLayout.cardRequestComments.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestComments.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            return false;
        }
    }

    /**
     * Same scheme for the dietary card. Open highlights it and hides the comments box and the
     * occasion grid. Closed resets only its own colours.
     */
    private boolean updateRecyclerViewSpecialDietariesVisibility() {
        if (isRecyclerViewSpecialDietariesVisible) {
            binding.makeReservationLayout.cardRequestDietaries.setCardBackgroundColor(context.getResources().getColor(R.color.colorMain));
            binding.makeReservationLayout.tvDescriptionRequestDietaries.setTextColor(context.getResources().getColor(R.color.background_white));
            binding.makeReservationLayout.cardRequestComments.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestComments.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.cardSpecialOccasion.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionSpecialOccasion.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            binding.makeReservationLayout.llComments.setVisibility(View.GONE);
            binding.makeReservationLayout.selectGuestOccassionsRecyclerView.setVisibility(View.GONE);
            return true;
        } else {
            binding.makeReservationLayout.cardRequestDietaries.setCardBackgroundColor(context.getResources().getColor(R.color.bgShedule));
            binding.makeReservationLayout.tvDescriptionRequestDietaries.setTextColor(context.getResources().getColor(R.color.allRestaurantText));
            return false;
        }
    }

    /**
     * Requests the occasion types and turns each into an OcassionsReservation with its list index
     * as id. Both the inline progress modal and the dialog are shown and both are closed in either
     * callback.
     */
    private void getSpecialOccassions() {
        showProgressModal();
        mProgressDialog.show();
        DataManager.getInstance().getSpecialOccasions(new DataManager.DataListener<BaseResponse<SpecialOccasionRSResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SpecialOccasionRSResponse> response) {

                hideProgressModal();
                safeClose(mProgressDialog);

                // occasionList is replaced only when a body is present. Otherwise it keeps its
                // earlier value, which before any load is null.
                if (response != null && response.getResponse() != null) {
                    occasionList = new ArrayList<>();
                    for (int i = 0; i < response.getResponse().getOccasionsTypes().size(); i++) {
                        occasionList.add(new OcassionsReservation(i, response.getResponse().getOccasionsTypes().get(i)));
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                hideProgressModal();
                safeClose(mProgressDialog);
                // On failure the server's message, or the exception text, is shown as a toast, and
                // the error is also reported through trackError.
                ParseErrorMessage(error);
                SandalsApplication.trackError(activity, error.getMessage(), "getSpecialOccasions");
            }
        });

        // Called right after issuing the request, not from its callback, so the allergy and
        // request-option setup runs whatever the occasion result is.
        getTolerance();

    }

    /**
     * Shown by setSelectGuestTimeRecyclerView when the clicked date has no time slots.
     */
    public void showEmptyPax() {
        showErrorModalCustom("We're sorry, but there are no available time slots for the selected date. Kindly select another reservation date.");
    }


    /**
     * Called when a clicked date has slots, together with showing the time section.
     */
    public void showSelectDate() {
        binding.makeReservationLayout.selectDateTypeRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideSelectDate() {
        binding.makeReservationLayout.selectDateTypeRecyclerView.setVisibility(View.GONE);
    }

    /**
     * Loads availability for the selected booking and restaurant behind the inline loading
     * indicator. Periods are merged so each date appears once and then become the date list. An
     * empty period list and a missing body each show their own message.
     */
    private void getAvailability() {
        showAvailabilityLoadingIndicator();
        DataManager.getInstance().getRestaurantAvailability(BaseActivity.user.userBookingSelected, BaseActivity.user.guestRSTId, new DataManager.DataListener<BaseResponse<RestaurantAvailabilityResponse>>() {

            @Override
            public void onDataLoaded(BaseResponse<RestaurantAvailabilityResponse> response) {
                hideAvailabilityLoadingIndicator();
                RestaurantAvailabilityResponse restaurantAvailabilityResponse = response.getResponse();
                if (restaurantAvailabilityResponse != null) {
                    List<ReservationPeriod> periods = restaurantAvailabilityResponse.getPeriods();
                    if (periods != null && !periods.isEmpty()) {
                        // Merging mutates the first period of each date. The merged list is kept
                        // because date clicks look up their slots in it.
                        reservationPeriodsList = mergeSameDayPeriods(periods);
                        setSelectGuestDateRecyclerView(reservationPeriodsList);
                    } else {
                        showErrorModalCustom(getString(R.string.sorry_same_day_reservations_before_5));
                    }
                } else {
                    showErrorModalCustom(getString(R.string.error_retrieving_time_slots));
                }
            }

            @Override
            public void onError(Throwable error) {
                hideAvailabilityLoadingIndicator();
                showErrorModalCustom(getString(R.string.error_retrieving_time_slots));
            }

        });
    }

    private void showAvailabilityLoadingIndicator() {
        binding.makeReservationLayout.availabilityLoadingIndicator.setVisibility(View.VISIBLE);
    }

    private void hideAvailabilityLoadingIndicator() {
        binding.makeReservationLayout.availabilityLoadingIndicator.setVisibility(View.GONE);
    }

    /**
     * Builds one date item per merged period, with its index as id, a "MMM d, yyyy" display text
     * and the raw yyyy-MM-dd string. Each call creates a new adapter and subscription, and any
     * previously picked time is cleared.
     */
    private void setSelectGuestDateRecyclerView(List<ReservationPeriod> reservationPeriods) {


        selectGuestDateReservationList = new ArrayList<>();

        for (int i = 0; i < reservationPeriods.size(); i++) {

            String rawDate = reservationPeriods.get(i).getDate();
            // The raw string is expected in yyyy-MM-dd; the display form is derived from it, and
            // the raw form is kept for matching.
            Date date = DateHelper.parseStringToDate(rawDate, "yyyy-MM-dd");

            String formattedDate = DateHelper.dateToString(date, "MMM d, yyyy");
            SelectGuestDateReservation reservation = new SelectGuestDateReservation(
                    i,
                    formattedDate,
                    rawDate
            );
            selectGuestDateReservationList.add(reservation);
        }


        reservationGuestDateAdapter = new RestaurantSelectDateRecyclerViewAdapter(selectGuestDateReservationList, context);
        binding.makeReservationLayout.selectDateTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        binding.makeReservationLayout.selectDateTypeRecyclerView.setAdapter(reservationGuestDateAdapter);
        // A date click stores the raw date and short date, then finds that day's period. The
        // lookup matches only when the item's getDate() equals a period's raw yyyy-MM-dd string.
        // Without a match an error modal is shown.
        compositeDisposable.add(
                reservationGuestDateAdapter.getPositionClicks().subscribe(date -> {
                    String formattedDate = date.getDate();
                    selectDateRQ = formattedDate;
                    selectedDateShortString = date.getShortDateString();

                    ReservationPeriod foundReservation = null;
                    for (ReservationPeriod reservation : reservationPeriodsList) {
                        if (reservation.getDate().equals(formattedDate)) {
                            foundReservation = reservation;
                            break;
                        }
                    }

                    if (foundReservation != null) {
                        setSelectGuestTimeRecyclerView(foundReservation.getPaxs());
                    } else {
                        showErrorModalCustom(getString(R.string.error_retrieving_time_slots));
                    }
                })
        );
        // A new date list invalidates any time picked before, so the time is reset and the submit
        // buttons are disabled.
        clearSelectGuestTimeRecyclerView();
    }

    /**
     * Forgets the picked date and detaches the list. It is used after a failed send, before
     * getAvailability rebuilds the list, and verifyRequiredData then disables submitting.
     */
    private void clearSelectGuestDateRecyclerView() {
        selectDateRQ = "";
        binding.makeReservationLayout.selectDateTypeRecyclerView.setAdapter(null);
        reservationGuestDateAdapter = null;
        verifyRequiredData();
    }

    /**
     * Groups periods by exact date string, keeping first-seen order. Later slot lists are appended
     * to the first period of the same date, and the input objects are changed. Example: dates A,
     * B, A with slots [t1], [t2], [t3] become A [t1, t3] and B [t2]. Slots are neither sorted nor
     * de-duplicated. The nested scan is quadratic in the number of periods.
     */
    private List<ReservationPeriod> mergeSameDayPeriods(List<ReservationPeriod> periods) {
        List<ReservationPeriod> mergedList = new ArrayList<>();
        for (ReservationPeriod period : periods) {
            boolean foundMatch = false;
            // See if we previously encountered a reservation period that matches the same day as this one
            for (int i = 0; i < mergedList.size() && !foundMatch; i++) {
                ReservationPeriod existingPeriod = mergedList.get(i);
                if (existingPeriod.getDate().equals(period.getDate())) {
                    // We found an existing reservation period object that matches the same date - merge the list of times
                    existingPeriod.getPaxs().addAll(period.getPaxs());
                    foundMatch = true;
                }
            }
            if (!foundMatch) {
                // Since no match was found, add this reservation period
                mergedList.add(period);
            }
        }
        return mergedList;
    }

    /**
     * Hides the time list together with its title and description.
     */
    private void hideSelectHours() {
        binding.makeReservationLayout.selectTimeTypeRecyclerView.setVisibility(View.GONE);
        binding.makeReservationLayout.tvSelectTime.setVisibility(View.GONE);
        binding.makeReservationLayout.tvSelectTimeDescription.setVisibility(View.GONE);
    }

    /**
     * Showing the time section also refreshes the opening-hours line in its description.
     */
    private void showSelectHours() {
        binding.makeReservationLayout.selectTimeTypeRecyclerView.setVisibility(View.VISIBLE);
        binding.makeReservationLayout.tvSelectTime.setVisibility(View.VISIBLE);
        binding.makeReservationLayout.tvSelectTimeDescription.setVisibility(View.VISIBLE);
        setDataForOpenTime();
    }

    /**
     * Only runs when the opening time is set. The close time is formatted together with it, and
     * a result containing the " - " separator passes through modificarHorario, which needs it.
     */
    private void setDataForOpenTime() {
        if (BaseActivity.user.openRestaurantTime != null) {
            openTime = convertHoursOpenAndClose(BaseActivity.user.openRestaurantTime, BaseActivity.user.closeRestaurantTime);
            String openTimeConverted = openTime.contains("-") ? modificarHorario(openTime) : openTime;

            // The opening hours go on a new line after the same-day notice.
            String textHoursDay = getString(R.string.same_day_reservations_before_5);
            textHoursDay += "\n" + "Restaurant open from " + openTimeConverted;
            binding.makeReservationLayout.tvSelectTimeDescription.setText(textHoursDay);
        }
    }

    /**
     * Loads allergy names into toleranceList. It then builds the three request options and calls
     * getTolerances, which repeats the same request to fill tolerances, the list the dietary
     * adapter uses. Both follow-up calls run right after the request is issued, not from its
     * callback.
     */
    private void getTolerance() {
        mProgressDialog.show();
        DataManager.getInstance().getSpecialTolerance(new DataManager.DataListener<BaseResponse<ToleranceRSResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ToleranceRSResponse> response) {
                safeClose(mProgressDialog);
                // Each name gets its list position as id and starts unselected.
                if (response != null && response.getResponse() != null) {
                    for (int i = 0; i < response.getResponse().getAllergies().size(); i++) {
                        toleranceList.add(new ToleranceSelectReservation(i, response.getResponse().getAllergies().get(i), false));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                ParseErrorMessage(e);

                SandalsApplication.trackError(activity, e.getMessage(), "getTolerances");
            }
        });

        // The request options must exist before the guest callback reaches
        // validateRequiredOptions.
        setRequestOptionsRecyclerView();
        getTolerances();
    }

    /**
     * Reformats two ISO-like timestamps into a 12-hour range. With an English default locale,
     * times of 17:00:00 and 22:30:00 give "5:00 PM - 10:30 PM". Only the time of day is kept. The
     * AM/PM markers follow the default locale because no locale is passed.
     */
    public String convertHoursOpenAndClose(String openAt, String closeAt) {
        // Date format
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("h:mm a");

        try {
            // Transform date in string format to date 24 hours format
            Date openDate = inputFormat.parse(openAt);
            Date closeDate = inputFormat.parse(closeAt);
            // Transform the dates to am/pm format and return them joined by " - "
            String formattedOpenTime = outputFormat.format(openDate);
            String formattedCloseTime = outputFormat.format(closeDate);

            return formattedOpenTime + " - " + formattedCloseTime;
        } catch (ParseException e) {
            e.printStackTrace();
            // This fallback text contains no "-", so setDataForOpenTime shows it without passing
            // it to modificarHorario.
            return "Error en el formato de fecha y hora";
        }
    }

    /**
     * Fetches the guests on the given booking and builds the roster. A non-empty answer gives
     * entries numbered 1 to n. An empty guest list or a failed request falls back to the user's
     * own details. A reply without a body closes the dialog and changes nothing else.
     */
    private void getGuestAttending(long userBookingId) {
        mProgressDialog.show();
        // Reset before the request so that the fallback branch starts from an empty roster.
        selectGuestReservationList = new ArrayList<>();

        DataManager.getInstance().getGuestAttending(userBookingId, new DataManager.DataListener<BaseResponse<GuestAttendingModel>>() {
            @Override
            public void onDataLoaded(BaseResponse<GuestAttendingModel> response) {
                safeClose(mProgressDialog);
                if (response != null && response.getResponse() != null) {
                    GuestAttendingModel guestAttendingModel = response.getResponse();
                    // Every server guest starts with its selection flag set to true.
                    if (!guestAttendingModel.guests().isEmpty()) {
                        List<SelectGuestReservation> selectGuestRSList;
                        selectGuestRSList = new ArrayList<>();
                        for (int i = 0; i < guestAttendingModel.guests().size(); i++) {
                            GuestsNames guest = guestAttendingModel.guests().get(i);
                            selectGuestRSList.add(new SelectGuestReservation(i + 1, guest.firstName(), guest.lastName(), true));
                        }
                        selectGuestReservationList = selectGuestRSList;
                        setSelectGuestRecyclerView(true);
                    } else {
                        setSelectGuestRecyclerView(false);
                    }

                }
            }

            // A failed request still builds the roster from the user's data, so the screen stays
            // usable.
            @Override
            public void onError(Throwable e) {
                safeClose(mProgressDialog);
                setSelectGuestRecyclerView(false);
                ParseErrorMessage(e);
                SandalsApplication.trackError(activity, e.getMessage(), "getGuestAttending");
            }
        });
    }

    /**
     * Lists the days from start up to but not including end, each as an abbreviated English day, a
     * comma, the English month name and the day number. Example: a Sunday start with an end three
     * days later gives three entries, for Sun, Mon and Tue. Equal dates, or an end before the
     * start, give an empty list. A parse failure is thrown to the caller.
     */
    public ArrayList<String> obtenerFechasEntreRango(String startDateText, String endDateText) throws ParseException {
        // Definir el formato de la fecha
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Convertir las cadenas en objetos Date
        Date startDate = sdf.parse(startDateText);
        Date endDate = sdf.parse(endDateText);

        // Calendar para manejar la iteración de las fechas
        Calendar calendar = new GregorianCalendar();
        ArrayList<String> lista = new ArrayList<>();
        // Mientras la fecha inicial sea anterior a la fecha final
        while (startDate.before(endDate)) {
            // Poner la fecha actual en el calendario
            calendar.setTime(startDate);

            // Obtener el día de la semana y el día del mes
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String diaSemana = obtenerDia(dayOfWeek);

            // Crear el formato deseado
            SimpleDateFormat formatoSalida = new SimpleDateFormat("MMMM d", Locale.ENGLISH);
            String fechaFormateada = formatoSalida.format(startDate);

            // Generar y mostrar el formato deseado
            String resultado = diaSemana + ", " + fechaFormateada;
            lista.add(resultado);

            // Incrementar la fecha en 1 día
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            startDate = calendar.getTime();
        }
        return lista;
    }

    /**
     * Covers the same half-open range as obtenerFechasEntreRango, but each entry is the
     * Date.toString() text of that day's midnight, the layout that searchListDate and
     * eliminarFechasPasadas parse.
     */
    public ArrayList<String> obtenerFechasEntreRangoLarge(String startDateText, String endDateText) throws ParseException {
        // Definir el formato de la fecha
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        // Convertir las cadenas en objetos Date
        Date startDate = sdf.parse(startDateText);
        Date endDate = sdf.parse(endDateText);

        // Calendar para manejar la iteración de las fechas
        Calendar calendar = new GregorianCalendar();
        ArrayList<String> lista = new ArrayList<>();
        // Mientras la fecha inicial sea anterior a la fecha final
        while (startDate.before(endDate)) {
            // Poner la fecha actual en el calendario
            calendar.setTime(startDate);

            // Obtener el día de la semana
            int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
            String diaSemana = obtenerDiaLargo(dayOfWeek);

            String fechaFormateada = startDate + "";

            lista.add(fechaFormateada);

            // Incrementar la fecha en 1 día
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            startDate = calendar.getTime();
        }
        return lista;
    }

    /**
     * Fixed English abbreviations, independent of the device locale. Any value outside
     * Calendar.SUNDAY to Calendar.SATURDAY gives an empty string.
     */
    public String obtenerDia(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Sun";
            case Calendar.MONDAY:
                return "Mon";
            case Calendar.TUESDAY:
                return "Tue";
            case Calendar.WEDNESDAY:
                return "Wed";
            case Calendar.THURSDAY:
                return "Thu";
            case Calendar.FRIDAY:
                return "Fri";
            case Calendar.SATURDAY:
                return "Sat";
            default:
                return "";
        }
    }

    /**
     * Full English day names with the same mapping. Values outside the Calendar day constants give
     * an empty string.
     */
    public String obtenerDiaLargo(int dayOfWeek) {
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                return "Sunday";
            case Calendar.MONDAY:
                return "Monday";
            case Calendar.TUESDAY:
                return "Tuesday";
            case Calendar.WEDNESDAY:
                return "Wednesday";
            case Calendar.THURSDAY:
                return "Thursday";
            case Calendar.FRIDAY:
                return "Friday";
            case Calendar.SATURDAY:
                return "Saturday";
            default:
                return "";
        }
    }

    /**
     * Shows the roster and derives the rest of the guest-dependent state from it. Without server
     * guests, the roster is built from the user's name, an optional additional guest and an
     * optional business guest. Every roster entry then counts as attending, the dietary option and
     * panel are rebuilt, and the dietary card is hidden with an error when no guest exists.
     */
    private void setSelectGuestRecyclerView(boolean isWithGuest) {
        if (!isWithGuest) {
            // not withGuest
            if (user != null) {
                // In the fallback, the user and a business guest both get id 1 and an additional
                // guest gets id 0, so ids can repeat within the roster.
                selectGuestReservationList.add(new SelectGuestReservation(1, user.firstName, user.lastName, true));
                if (user.additionalGuest != null) {
                    selectGuestReservationList.add(new SelectGuestReservation(0, user.additionalGuest.firstName, user.additionalGuest.lastName, true));
                }
                if (user.businessGuest != null) {
                    Guest guest = splitName(user.businessGuest);
                    selectGuestReservationList.add(new SelectGuestReservation(1, guest.getFirstName(), guest.getLastName(), true));
                }
            }
        }

        // A new adapter is attached on each call. The third constructor argument is false here.
        reservationGuestAdapter = new RestaurantSelectGuestRecyclerViewAdapter(selectGuestReservationList, context, false);
        binding.makeReservationLayout.selectGuestTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
        binding.makeReservationLayout.selectGuestTypeRecyclerView.setAdapter(reservationGuestAdapter);

        // Every roster guest is added to selectedGuests, so all of them are sent as attending.
        for (SelectGuestReservation reservation : selectGuestReservationList) {
            Guest guest = new Guest(reservation.getFirstName(), reservation.getLastName());
            selectedGuests.add(guest);
        }

        // The third request option is rebuilt before the dietary panel is initialised from the new
        // guest list.
        validateRequiredOptions();
        verifyRequiredData();
        initRecycleViewSpecialDietaries();
        // From here on peopleList and selectedGuests are the same list object.
        peopleList = selectedGuests;

        // No guest means dietary requirements cannot be assigned, so the card is removed and the
        // user is told.
        if (peopleList.isEmpty()) {
            binding.makeReservationLayout.cardRequestDietaries.setVisibility(View.GONE);
            showErrorModalCustom(getString(R.string.error_retrieving_guest));
        } else {
            binding.makeReservationLayout.cardRequestDietaries.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Treats the last space-separated word as the last name and joins the earlier words as the
     * first name. Example: "A B C" gives first name "A B" and last name "C". A single word gives
     * an empty first name. Repeated spaces give empty words, so "A  B" yields first name "A " and
     * last name "B".
     */
    private Guest splitName(String nombreCompleto) {
        String[] palabras = nombreCompleto.split(" ");

        // Crear un StringBuilder para el primer nombre completo
        StringBuilder primerNombre = new StringBuilder();

        // Inicializar una variable para almacenar el apellido
        String apellido = "";

        // Recolectar el primer nombre y el apellido
        for (int i = 0; i < palabras.length; i++) {
            if (i == palabras.length - 1) {
                // La última palabra es considerada el apellido
                apellido = palabras[i];
            } else {
                // Las primeras palabras se consideran parte del primer nombre
                if (i == 0) {
                    primerNombre.append(palabras[i]);
                } else {
                    // Separar las palabras con un espacio
                    primerNombre.append(" ").append(palabras[i]);
                }
            }
        }
        return new Guest(primerNombre.toString(), apellido);
    }

    /**
     * Creates fresh guestList and guestListPivote and the three special-request options. All three
     * share the same guestList object, so later in-place refills show up in each of them.
     */
    private void setRequestOptionsRecyclerView() {
        selectRequestOptionsList = new ArrayList<>();
        guestList = new ArrayList<>();
        guestListPivote = new ArrayList<>();

        // The occasion option captures occasionList as it is at this moment, which may be before
        // the occasion request has answered.
        selectRequestOptionsList.add(new SelectRequestOptionsReservation("1", "Special Occasions", occasionList, guestList));
        selectRequestOptionsList.add(new SelectRequestOptionsReservation("2", "Requests/Comments", new ArrayList<>(), guestList));
        selectRequestOptionsList.add(new SelectRequestOptionsReservation("3", "Food Allergies/Dietary Requirements", new ArrayList<>(), guestList));
    }

    /**
     * Repeats the initial guest request for the selected booking, and its result goes through
     * setSelectGuestRecyclerView again.
     */
    public void reloadGuestAttending() {
        getGuestAttending(BaseActivity.user.userBookingSelected);
    }

    /**
     * Replaces the third option with a new one built over the current guestList. It needs at least
     * three entries, which setRequestOptionsRecyclerView provides. Removing index 2 and appending
     * puts the new entry back in the same position.
     */
    public void validateRequiredOptions() {
        selectRequestOptionsList.remove(2);
        selectRequestOptionsList.add(new SelectRequestOptionsReservation("3", "Food Allergies/Dietary Requirements", new ArrayList<>(), guestList));
    }

    /**
     * Opens the person picker over peopleList, and the choices come back through onPeopleSelected.
     * Without a roster only a toast is shown.
     */
    public void callPickerFragment() {
        if (selectGuestReservationList == null || selectGuestReservationList.isEmpty()) {
            Toast.makeText(this, "You must select a guest to attend", Toast.LENGTH_SHORT).show();
            return;
        }

        // peopleList is filled from the roster only when it is empty. Because it may be the same
        // object as selectedGuests, this also adds those guests as attending.
        if (peopleList.isEmpty()) {
            for (int i = 0; i < selectGuestReservationList.size(); i++) {
                SelectGuestReservation selectGuestReservation = selectGuestReservationList.get(i);
                Guest guest = new Guest(selectGuestReservation.getFirstName(), selectGuestReservation.getLastName());
                peopleList.add(guest);
            }
        }
        // Create an instance of the dialog fragment and show it
        PersonPickerDialogFragment dialog = new PersonPickerDialogFragment(peopleList);

        // This activity is registered as the listener before the dialog is shown, so a pick made
        // right away still has a receiver.
        dialog.setListener(this);
        dialog.show(getSupportFragmentManager(), "person_picker");
    }

    /**
     * Copies the reservation summary onto the shared user object, where screens opened after this
     * one finishes can read it. The dietary text is computed from guestList at this moment.
     */
    public void setDataForModalSuccess() {
        BaseActivity.user.dateGuest = selectedDateShortString;
        BaseActivity.user.quantityGuest = selectedGuests.size();
        BaseActivity.user.commentGuest = selectCommentsRQ;
        BaseActivity.user.noteGuest = "Reservations will be held 15 minutes after the time of reservation.";
        BaseActivity.user.dateTimeGuest = selectTimeRQ;
        BaseActivity.user.dietaryGuest = getDietaryPreferencesText(guestList);
    }

    /**
     * The summary is written before finishing, so the caller finds it ready when RESULT_OK
     * arrives.
     */
    public void successProcess() {
        setDataForModalSuccess();
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /**
     * A RESULT_OK from a request with REQUEST_CODE_MODAL is passed straight through to this
     * screen's caller, and this screen closes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_MODAL) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    /**
     * First step of submitting. It builds a check from the chosen restaurant, the stay dates and
     * the guest id, and only a reply with status "success" goes on to sendReservation with the
     * prepared request. Any other status just closes the dialog. A failure shows the server
     * message in the error modal.
     */
    public void validateReservation(SendReservationRequest sendReservationRequest) {
        mProgressDialog.show();
        ValidateReservationRequest validateReservationRequest = new ValidateReservationRequest("", BaseActivity.user.restaurantSuccess.rstCode, BaseActivity.user.restaurantSuccess.restName, BaseActivity.user.guestCheckin, BaseActivity.user.guestCheckout, BaseActivity.user.sonjournId);
        DataManager.getInstance().validateReservation(validateReservationRequest, new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<SendReservationResponse> response) {
                safeClose(mProgressDialog);
                // The comparison is exact and case-sensitive against "success".
                if (response != null && response.getStatus().equals("success")) {
                    sendReservation(sendReservationRequest);
                }
            }

            @Override
            public void onError(Throwable error) {
                safeClose(mProgressDialog);
                ParseErrorMessageModal(error);
            }
        });
    }

    /**
     * Turns an API error into a toast. For HTTP errors the JSON error body's "message" field is
     * shown. When the body cannot be read or lacks that field, only a stack trace is printed and
     * no toast appears. Any other exception shows its own message.
     */
    public void ParseErrorMessage(Throwable e) {


        String errorMessage = null;

        if (e instanceof HttpException) {
            HttpException response = (HttpException) e;
            try {
                // OkHttp lets a response body be read only once, so the string taken here is the
                // only copy.
                okhttp3.ResponseBody errorBody = response.response().errorBody();
                JSONObject jsonObject = new JSONObject(errorBody.string());

                errorMessage = jsonObject.getString("message");
                Log.e("TAG", "Error message: " + errorMessage);
                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
            } catch (IOException | JSONException ex) {
                ex.printStackTrace();
            }
        } else {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Modal variant of ParseErrorMessage. An HTTP error shows its JSON "message" in the error
     * modal, and a body that is not JSON, or has no "message", shows a generic retry text. A read
     * failure only prints a trace. Non-HTTP errors still use a toast.
     */
    public void ParseErrorMessageModal(Throwable e) {

        String errorMessage = null;
        if (e instanceof HttpException) {
            HttpException response = (HttpException) e;
            try {
                okhttp3.ResponseBody errorBody = response.response().errorBody();
                JSONObject jsonObject = new JSONObject(errorBody.string());

                errorMessage = jsonObject.getString("message");
                Log.e("TAG", "Error message: " + errorMessage);
                showErrorModalCustom(errorMessage);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            } catch (JSONException jsonException) {
                showErrorModalCustom("An unexpected error has occurred, please try again.");
                jsonException.printStackTrace();
            }
        } else {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the reservation. On success it records the restaurant as reserved, refreshes the
     * reservation-enabled flag and then sends dietaries, whose callback closes the screen. A null
     * response only closes the progress views. On failure it shows the error and resets the date
     * and time choices before reloading availability.
     */
    public void sendReservation(SendReservationRequest sendReservationRequest) {
        showProgressModal();
        mProgressDialog.show();

        // The whole request is logged through its string form before sending.
        String debugOut = String.valueOf(sendReservationRequest);
        Logger.debug(RestaurantMakeReservationSRI.class, "RESERVATION CREATE:\n" + debugOut);

        DataManager.getInstance().sendReservation(sendReservationRequest, new DataManager.DataListener<CreateReservationResponse>() {
            @Override
            public void onDataLoaded(CreateReservationResponse response) {
                hideProgressModal();
                safeClose(mProgressDialog);
                // updateReservationsEnabled and sendDietaries both start here and run
                // independently, so the flag refresh may still be running after the screen has
                // finished.
                if (response != null) {
                    user.restaurantIdReserved = BaseActivity.user.guestRSTId;
                    updateReservationsEnabled();
                    sendDietaries();
                }
            }

            @Override
            public void onError(Throwable error) {
                hideProgressModal();
                safeClose(mProgressDialog);
                ParseErrorMessageModal(error);
                SandalsApplication.trackError(activity, error.getMessage(), "sendReservation");

                // Fix up data:
                clearSelectGuestTimeRecyclerView();
                // Clearing the time and then the date disables submitting. Reloading availability
                // then rebuilds the date list, so slots from before the failure cannot be sent
                // again.
                clearSelectGuestDateRecyclerView();
                getAvailability();
            }
        });
    }

    /**
     * Re-checks whether restaurant reservations remain enabled for the current future booking,
     * picked by BaseActivity.tripIndex. With no user or no future bookings nothing is changed. The
     * callbacks write only to the shared user object and touch no views.
     */
    public void updateReservationsEnabled() {
        Booking bookingSelected = null;
        if (user != null && user.futureBookings != null && !user.futureBookings.isEmpty()) {
            bookingSelected = user.futureBookings.get(BaseActivity.tripIndex);
        }
        if (bookingSelected == null) {
            return;
        }
        // Set to null while the check runs, then to the server's answer, or to false on error.
        BaseActivity.user.setRestaurantReservationEnabled(null);
        DataManager.getInstance().checkReservationEnabled(bookingSelected.checkIn, bookingSelected.checkOut, bookingSelected.bookingNumber, bookingSelected.rstCode, new DataManager.DataListener<BaseResponse<CheckReservationEnabledResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<CheckReservationEnabledResponse> response) {
                CheckReservationEnabledResponse res = response.getResponse();
                if (res != null) {
                    BaseActivity.user.setRestaurantReservationEnabled(res.isRestaurantReservationEnabled());
                }
            }

            @Override
            public void onError(Throwable error) {
                // A failed check counts as not enabled.
                BaseActivity.user.setRestaurantReservationEnabled(false);
            }
        });
    }

    /**
     * Sends each guest's dietary needs, from getDataForDietariesRequest, under the restaurant
     * code. It is the last step of submitting, and successProcess runs after a loaded response
     * with a body and also after an error, since the reservation already exists by then.
     */
    public void sendDietaries() {

        List<GuestDietariesReservation> dietariesGuestsList = getDataForDietariesRequest();

        DataManager.getInstance().sendDietaries(new SendDietariesRequest("", BaseActivity.user.guestRSTCode,
                        new PayloadDietariesReservation(dietariesGuestsList)
                ),
                new DataManager.DataListener<BaseResponse<SendReservationResponse>>() {
                    @Override
                    public void onDataLoaded(BaseResponse<SendReservationResponse> response) {
                        if (response != null && response.getResponse() != null) {

                            successProcess();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        SandalsApplication.trackError(activity, throwable.getMessage(), "sendDietaries");

                        // The error is only reported through trackError, and the flow still
                        // completes.
                        successProcess();
                    }
                });

    }

    /**
     * Collects the tolerance names of each guest in guestList. Guests with none are left out, so
     * the list can be empty. Example: a guest with two picked allergies yields one entry that
     * carries both names and the user's sonjournId.
     */
    private List<GuestDietariesReservation> getDataForDietariesRequest() {
        List<GuestDietariesReservation> dietariesGuestsList = new ArrayList<>();
        String sonjournId = BaseActivity.user.sonjournId;

        for (GuestSelectReservation guestSelectReservation : guestList) {
            List<String> toleranceList = new ArrayList<>();
            for (ToleranceSelectReservation tolerance : guestSelectReservation.getTolerances()) {
                toleranceList.add(tolerance.getName());
            }

            if (!toleranceList.isEmpty()) {
                dietariesGuestsList.add(new GuestDietariesReservation(guestSelectReservation.getFirstName(), guestSelectReservation.getLastName(), sonjournId, toleranceList));
            }
        }
        return dietariesGuestsList;
    }

    /**
     * Builds the time list for one day, with each slot's index as id, and subscribes to its
     * clicks. Items are created only when a user is present. An empty list hides the time section
     * and explains that no slots exist; otherwise the time section and the date list are shown.
     */
    private void setSelectGuestTimeRecyclerView(List<ReservationPax> reservationPaxes) {

        selectGuestTimeReservationList = new ArrayList<>();
        if (user != null) {
            for (int i = 0; i < reservationPaxes.size(); i++) {
                selectGuestTimeReservationList.add(new SelectGuestTimeReservation(i, reservationPaxes.get(i).getTime()));
            }
        }

        reservationGuestTimeAdapter = new RestaurantSelectTimeRecyclerViewAdapter(selectGuestTimeReservationList, context);
        binding.makeReservationLayout.selectTimeTypeRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false));
        binding.makeReservationLayout.selectTimeTypeRecyclerView.setAdapter(reservationGuestTimeAdapter);

        Disposable timeGuest = reservationGuestTimeAdapter.getPositionClicks()
                .subscribe(time -> {
                    // Two forms of the same time are kept. Example: "7:30 PM" is stored as
                    // "7:30pm" for the summary and unchanged for the request.
                    selectTimeRQ = time.getTime().toLowerCase().replace(" ", "");
                    selectTimeRQEndpoint = time.getTime();
                    verifyRequiredData();
                    binding.makeReservationLayout.llSpecial.setVisibility(View.VISIBLE);
                });
        compositeDisposable.add(timeGuest);

        // Checked after the adapter is attached, so an empty day still replaces the previous day's
        // time list.
        if (selectGuestTimeReservationList == null || selectGuestTimeReservationList.isEmpty()) {
            hideSelectHours();
            showEmptyPax();
        } else {
            showSelectHours();
            showSelectDate();
        }
    }

    /**
     * Forgets both stored forms of the picked time, detaches the list and hides the section, and
     * verifyRequiredData then disables submitting.
     */
    private void clearSelectGuestTimeRecyclerView() {
        selectTimeRQ = "";
        selectTimeRQEndpoint = "";
        binding.makeReservationLayout.selectTimeTypeRecyclerView.setAdapter(null);
        reservationGuestTimeAdapter = null;
        hideSelectHours();
        verifyRequiredData();
    }

    /**
     * Toggles the special-requests section. A rotation of -90 with the section hidden is the
     * collapsed state, and 0 with the section shown is the expanded one.
     */
    private void setRotationChevron() {
        if (isArrowDown) {
            binding.makeReservationLayout.chevronButtonSpecial.setRotation(-90);
            binding.makeReservationLayout.llSpecialRequest.setVisibility(View.GONE);
        } else {
            binding.makeReservationLayout.chevronButtonSpecial.setRotation(0);
            binding.makeReservationLayout.llSpecialRequest.setVisibility(View.VISIBLE);
        }
        isArrowDown = !isArrowDown;
    }

    /**
     * Submitting needs at least one selected guest, a picked date and a picked time. The result
     * switches both submit buttons between the dark and grey backgrounds and sets whether they
     * accept clicks. The text stays white in both states.
     */
    private void verifyRequiredData() {
        boolean isValid = true;
        if (selectedGuests == null || selectedGuests.isEmpty()) {
            isValid = false;
        } else if (selectDateRQ.isEmpty() || selectTimeRQ.isEmpty()) {
            isValid = false;
        }

        // The bottom-bar button is updated only when both it and its label exist in the current
        // layout.
        if (isValid) {
            binding.makeReservationLayout.continueButton.setClickable(true);
            binding.makeReservationLayout.continueButtonText.setTextColor(Color.WHITE);
            binding.makeReservationLayout.continueButton.setBackground(getResources().getDrawable(R.drawable.btndarknew));
            if (binding.bottomNavBar.reservationButton != null && binding.bottomNavBar.reservationButtonText != null) {
                binding.bottomNavBar.reservationButton.setBackground(getResources().getDrawable(R.drawable.btndarknew));
                binding.bottomNavBar.reservationButtonText.setTextColor(Color.WHITE);
                binding.bottomNavBar.reservationButton.setClickable(true);
            }
        } else {
            binding.makeReservationLayout.continueButton.setClickable(false);
            binding.makeReservationLayout.continueButtonText.setTextColor(Color.WHITE);
            binding.makeReservationLayout.continueButton.setBackground(getResources().getDrawable(R.drawable.btndarkgraynew));
            if (binding.bottomNavBar.reservationButton != null && binding.bottomNavBar.reservationButtonText != null) {
                binding.bottomNavBar.reservationButton.setBackground(getResources().getDrawable(R.drawable.btndarkgraynew));
                binding.bottomNavBar.reservationButtonText.setTextColor(Color.WHITE);
                binding.bottomNavBar.reservationButton.setClickable(false);
            }
        }
    }

    /**
     * Builds the attendee list, re-reads the prebook flag and assembles the payload from the
     * stored date, the raw time, the restaurant, the guest id and the joined comment text. The
     * request is not sent here; validateReservation must succeed first.
     */
    private void sendAllReservation() {

        // Runs first so the payload holds the current selectedGuests.
        createSelectGuestRequest();
        isPrebook = BaseActivity.isPrebook;
        // The comment field is the comment, a comma and the occasion name. Example: comment "X"
        // and occasion "Y" give "X,Y".
        SendReservationRequest sendReservationRequest = new SendReservationRequest("", BaseActivity.user.guestRSTCode,
                new PayloadSendReservation(
                        selectDateRQ,
                        selectTimeRQEndpoint,
                        BaseActivity.user.guestRSTId,
                        BaseActivity.user.sonjournId,
                        selectCommentsRQ + "," + BaseActivity.user.specialOccasionGuest,
                        selectedDietariesGuest,
                        isPrebook));

        // Sending happens only from validateReservation's success callback.
        validateReservation(sendReservationRequest);
    }

    /**
     * Returns a new list with every entry of lista2 in order, followed by each lista1 entry whose
     * lower-cased first and last name pair is not already present. Example: lista2 holding "A B"
     * and lista1 holding "a b" and "C D" give "A B" and "C D". Neither input is changed. Matching
     * goes through a HashSet of Guest, so it depends on Guest's equality.
     */
    public ArrayList<GuestSelectReservation> mergeGuestLists(ArrayList<GuestSelectReservation> lista1, ArrayList<GuestSelectReservation> lista2) {
        ArrayList<GuestSelectReservation> resultado = new ArrayList<>(lista2); // Inicializar con la lista2

        // Crear un conjunto para comprobar de forma eficiente la existencia de combinaciones de nombre y apellido
        Set<Guest> personasExistentes = new HashSet<>();

        // Rellenar el conjunto con lo que ya está en la lista2
        for (GuestSelectReservation guest : resultado) {
            String nombre = guest.getFirstName().toLowerCase(); // primerNombre
            String apellido = guest.getLastName().toLowerCase(); // apellido
            personasExistentes.add(new Guest(nombre, apellido));
        }

        // Recorrer lista1 y agregar solo nuevas combinaciones de primer nombre y apellido al resultado
        for (GuestSelectReservation guest : lista1) {
            String nombre = guest.getFirstName().toLowerCase(); // primerNombre
            String apellido = guest.getLastName().toLowerCase(); // apellido

            Guest nuevaPersona = new Guest(nombre, apellido);

            if (!personasExistentes.contains(nuevaPersona)) {
                // Si no existe en el conjunto, agregarlo al resultado y al conjunto
                resultado.add(guest);
                personasExistentes.add(nuevaPersona);
            }
        }

        return resultado;
    }

    /**
     * Shown once for every picked guest who is already in the dietary list.
     */
    public void showToastExist() {
        Toast.makeText(this, "The guest has already been added to your dietaries list.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Cleared first so that repeated submits do not pile up attendees. Each entry carries the
     * user's sonjournId.
     */
    private void createSelectGuestRequest() {
        selectedDietariesGuest.clear();
        for (Guest selectedGuest : selectedGuests) {
            GuestSendReservation selectedDietaryGuest = new GuestSendReservation(selectedGuest.getFirstName(), selectedGuest.getLastName(), BaseActivity.user.sonjournId);
            selectedDietariesGuest.add(selectedDietaryGuest);
        }
    }

    /**
     * Loads the allergy options into tolerances, the list the dietary adapter was built with, and
     * refreshes the adapter when it already exists. A successful call appends to the list and does
     * not replace it.
     */
    private void getTolerances() {
        mProgressDialog.show();
        DataManager.getInstance().getSpecialTolerance(new DataManager.DataListener<BaseResponse<ToleranceRSResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ToleranceRSResponse> response) {
                safeClose(mProgressDialog);
                if (response != null && response.getResponse() != null) {
                    for (int i = 0; i < response.getResponse().getAllergies().size(); i++) {
                        // Every option starts unselected, with its list position as id.
                        tolerances.add(new ToleranceSelectReservation(i, response.getResponse().getAllergies().get(i), false));
                    }

                    if (nestedAdapterSpecialDietaries != null) {
                        nestedAdapterSpecialDietaries.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onError(Throwable e) {

                safeClose(mProgressDialog);
                ParseErrorMessage(e);

                SandalsApplication.trackError(activity, e.getMessage(), "getTolerances");
            }
        });
    }

    /**
     * Adds the picked guests to the dietary list. Guests already present, compared by
     * case-insensitive first and last name, trigger a toast and are skipped. The adapter's current
     * list is then merged with guestList and pushed back together with the allergy options.
     * Finally the add-guest row is shown or hidden by comparing roster and list sizes.
     */
    @Override
    public void onPeopleSelected(List<Guest> selectedPeople) {


        for (int i = 0; i < selectedPeople.size(); i++) {
            Guest guest = selectedPeople.get(i);
            boolean exist = false;
            for (GuestSelectReservation guestSelect : guestList) {
                if (guest.getFirstName().equalsIgnoreCase(guestSelect.getFirstName()) &&
                        guest.getLastName().equalsIgnoreCase(guestSelect.getLastName())) {
                    exist = true;
                    showToastExist();
                    break;
                }
            }
            // Si exist es false, se agrega el invitado.
            if (!exist) {
                // A new entry's id is its position among the picked people, not within guestList,
                // so ids can repeat.
                guestList.add(new GuestSelectReservation(i, guest.getFirstName(), guest.getLastName()));
            }

        }

        if (nestedAdapterSpecialDietaries != null) {
            // Mergear los listados y actualizar el adaptador
            guestListPivote = nestedAdapterSpecialDietaries.getDataList();
            // The adapter's list comes first in the merge, so its rows keep their order and any
            // new guests follow. The casts assume both lists are ArrayLists.
            ArrayList<GuestSelectReservation> resultado = mergeGuestLists((ArrayList<GuestSelectReservation>) guestList, (ArrayList<GuestSelectReservation>) guestListPivote);

            nestedAdapterSpecialDietaries.updateDietariesPicker(resultado, tolerances);
            nestedAdapterSpecialDietaries.notifyDataSetChanged();
        }

        // When the dietary list holds as many guests as the roster, nobody is left to add, so the
        // row is hidden and isSelectGuestVisible is cleared.
        if (selectGuestReservationList.size() == guestList.size()) {
            binding.makeReservationLayout.llAddguest.setVisibility(View.GONE);
            isSelectGuestVisible = false;
        } else {
            binding.makeReservationLayout.llAddguest.setVisibility(View.VISIBLE);
            isSelectGuestVisible = true;
        }
    }
}
