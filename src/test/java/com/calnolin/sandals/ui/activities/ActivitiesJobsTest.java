package com.calnolin.sandals.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.DailyScheduleConverter;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.host.Screens;
import com.calnolin.sandals.host.ShadowPdfDocument;
import com.calnolin.sandals.models.Notification;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesDetails2Activity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesDetailsActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesGolfActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesIndexActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesLandSportsActivity;
import com.calnolin.sandals.ui.activities.includedactivities.IncludedActivitiesSubIndexActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.DailyPlannerActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.FilterDailyActivity;
import com.calnolin.sandals.ui.activities.includedactivities.planner.ScheduleEventActivity;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobProxy;
import com.evernote.android.job.JobRequest;
import com.evernote.android.job.util.JobCat;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Set;

import backend.BackendServer;

/**
 * A member with an upcoming stay logs in, opens the on-resort menu and goes through
 * the resort's included activities and the daily planner.
 */
// a phone's screen, on which the planner shows the day's activities below its calendar strip
@Config(qualifiers = "w360dp-h780dp")
@RunWith(RobolectricTestRunner.class)
public class ActivitiesJobsTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    @Before
    public void setUp() {
        BackendServer.ensureStarted();
    }

    /** Logs the member in through the login screen and taps a tile of the on-resort menu. */
    private Activity tile(String name) throws Exception {
        return tile("member", "Member#2024", name);
    }

    private Activity tile(String user, String password, String name) throws Exception {
        Activity screen = device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        screen = device.tap(R.id.login_button);
        ((EditText) screen.findViewById(R.id.email_field)).setText(user);
        ((EditText) screen.findViewById(R.id.password_field)).setText(password);
        device.tap(R.id.login_button);
        screen = device.tap(R.id.view_vacation_details_button);
        assertEquals(OnResortMainMenuActivity.class, screen.getClass());
        return tapRow(screen, R.id.resort_menu_recycler_view, name);
    }

    /** Taps the row that shows the text; where the list was rebuilt meanwhile, looks again, as a person would. */
    private Activity tapRow(Activity screen, int listId, String text) throws Exception {
        try {
            return device.tap(row(screen.findViewById(listId), text));
        } catch (AssertionError rebuilt) {
            return device.tap(row(device.idle().findViewById(listId), text));
        }
    }

    /** The row of a list that shows the text: one the list laid out, else one its adapter binds. */
    static View row(RecyclerView list, String text) {
        View shown = Screens.shownRow(list, text);
        if (shown != null) return shown;
        for (View row : rows(list)) {
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /** Every row of the list, each bound by the list's adapter as if it were scrolled into view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static java.util.List<View> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        java.util.List<View> rows = new java.util.ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** Every text a view shows, one per line. */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void resortActivitiesListTheResortsCategories() throws Exception {
        Activity screen = tile("Resort Activities");

        assertEquals(IncludedActivitiesIndexActivity.class, screen.getClass());
        String shown = texts(screen.findViewById(R.id.categories_recycler_view));
        assertTrue(shown, shown.contains("Land sports") && shown.contains("Golf") && shown.contains("Lagoon Country Club"));
    }

    @Test
    public void categoryListsItsActivities() throws Exception {
        Activity screen = tile("Resort Activities");
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Golf"));

        assertEquals(IncludedActivitiesSubIndexActivity.class, screen.getClass());
        assertEquals("Green fees are included.", text(screen, R.id.subtitleNew).trim());
        row(screen.findViewById(R.id.categories_recycler_view), "Nine-hole course");
    }

    // categories with their own screens
    @Test
    public void landSportsAndCountryClubOpenTheirOwnScreens() throws Exception {
        Activity index = tile("Resort Activities");
        Activity screen = device.tap(row(index.findViewById(R.id.categories_recycler_view), "Land sports"));
        assertEquals(IncludedActivitiesLandSportsActivity.class, screen.getClass());
        assertEquals("Tennis, volleyball and more.\n\nEquipment is provided.\n\n \n- Tennis", text(screen, R.id.content));

        screen = device.tap(R.id.home_nav_button);
        screen = device.tap(R.id.view_vacation_details_button);
        screen = device.tap(row(screen.findViewById(R.id.resort_menu_recycler_view), "Resort Activities"));
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Lagoon Country Club"));
        assertEquals(IncludedActivitiesGolfActivity.class, screen.getClass());
        row(screen.findViewById(R.id.new_categories_recycler_view), "Driving range");
        screen = device.tap(R.id.edit_information_button);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tier_confirmation).getVisibility());
        Device.touch(screen.findViewById(R.id.tier_confirmation_button));
        Intent booking = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, booking.getAction());
        assertEquals("https://www.resort.example/golf", booking.getDataString());
    }

    // the lounges' own screen: the stand-in's resorts have none, so the index opens one as its row's tap does
    @Test
    public void loungeCategoryShowsItsNameAndDescription() throws Exception {
        IncludedActivitiesIndexActivity index = (IncludedActivitiesIndexActivity) tile("Resort Activities");
        index.viewCategory("65", "Club Liquid", "https://cdn.resort.example/files/image.png", "Music every night.");
        Activity screen = device.idle();

        assertEquals(IncludedActivitiesDetails2Activity.class, screen.getClass());
        assertEquals("Club Liquid", text(screen, R.id.title));
        assertEquals("Music every night.", text(screen, R.id.content));
    }

    @Test
    public void activityDetailsAddAndRemoveTheFavourite() throws Exception {
        Activity screen = tile("Resort Activities");
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Golf"));
        screen = device.tap(row(screen.findViewById(R.id.categories_recycler_view), "Nine-hole course"));

        assertEquals(IncludedActivitiesDetailsActivity.class, screen.getClass());
        assertEquals("Nine-hole course", text(screen, R.id.subtitle));
        assertEquals("Par 32 course next to the resort.", text(screen, R.id.description));
        screen = device.tap(R.id.favourite);
        assertTrue(text(screen, R.id.message_addon).contains("has been added to your Favorites"));
        assertTrue(hasFavourite("621"));

        // the button is off while the confirmation shows, about 3 s
        for (int tick = 0; tick < 40; tick++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        screen = device.tap(R.id.favourite);
        assertTrue(text(screen, R.id.message_addon).contains("has been removed from your Favorites"));
        assertFalse(hasFavourite("621"));
    }

    private static boolean hasFavourite(String identifier) {
        for (Favorite f : BaseActivity.favorites) {
            if (identifier.equals(f.getIdentifier())) return true;
        }
        return false;
    }

    /** The first activity the planner's day shows, the list scrolled to it: the stay starts in five days, every weekday has one. */
    private View firstActivity(Activity planner) throws Exception {
        return activity(planner, null);
    }

    /** The planner's row of the activity with this name (any, for null), the list scrolled to it. */
    private View activity(Activity planner, String name) throws Exception {
        RecyclerView list = null;
        // the day's activities come from the network after the screen has settled once
        for (int wait = 0; wait < 3; wait++, device.idle()) {
            list = (RecyclerView) shown(planner, R.id.activities_recycler_view);
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                list.scrollToPosition(position);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                for (int i = 0; i < list.getChildCount(); i++) {
                    View row = list.getChildAt(i);
                    if (row.findViewById(R.id.check_mark_image_view) != null && (name == null || name.equals(name(row)))) return row;
                }
            }
        }
        throw new AssertionError("no activity in " + texts(list));
    }

    /** The view of this id on the planner's page that shows (the tab's page; the other lies beside it). */
    private static View shown(Activity planner, int id) {
        ViewGroup pager = planner.findViewById(R.id.navigation_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View view = pager.getChildAt(i).findViewById(id);
            if (view != null && pager.getChildAt(i).getLeft() == pager.getScrollX()) return view;
        }
        throw new AssertionError("no planner page shows " + planner.getResources().getResourceEntryName(id));
    }

    private static String name(View activity) {
        return ((TextView) activity.findViewById(R.id.name_text_view)).getText().toString();
    }

    @Test
    public void plannerAddsAScheduledActivityToMyPlanner() throws Exception {
        Activity screen = tile("Daily Planner");
        assertEquals(DailyPlannerActivity.class, screen.getClass());
        View activity = firstActivity(screen);
        String name = name(activity);

        screen = device.tap(activity.findViewById(R.id.check_mark_image_view));
        assertEquals(name + " " + screen.getString(R.string.event_has_been_added), text(screen, R.id.message_addon));
        screen = tab(screen, 1);
        row((RecyclerView) shown(screen, R.id.activities_recycler_view), name);
        assertEquals("1", text(screen, R.id.count_text_view));

        // My Planner's check-marks only show what is in it (its rows are swiped away, with undo):
        // the day's schedule takes it out again, and My Planner then shows it no more
        screen = device.tap(activity(tab(screen, 0), name).findViewById(R.id.check_mark_image_view));
        assertEquals(name + " " + screen.getString(R.string.event_has_been_removed), text(screen, R.id.message_addon));
        screen = tab(screen, 1);
        assertEquals(View.VISIBLE, shown(screen, R.id.empty_view).getVisibility());
    }

    // the planner as a PDF and a picture (the device's PDF writer is the host's stand-in)
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void plannerPdfButtonOpensThePreview() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        tile("Daily Planner");
        Activity screen = device.tap(R.id.pdf_layout);
        // the PDF is written on a thread of its own, which then opens the preview
        for (int i = 0; i < 20 && screen instanceof DailyPlannerActivity; i++) screen = device.idle();

        assertEquals(com.calnolin.sandals.helpers.PDFRenderer.class, screen.getClass());
        assertTrue(((android.widget.ImageView) screen.findViewById(R.id.viewPager)).getDrawable() != null);
    }

    // error path: an activity whose details the resort no longer has
    @Test
    public void eventWithoutDetailsSaysSoAndCloses() throws Exception {
        Activity screen = tile("arriving", "Arrive#2024", "Daily Planner");
        screen = device.tap(activity(screen, "Sunrise walk"));

        assertEquals(ScheduleEventActivity.class, screen.getClass());
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.error_loading_event_info), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scheduledActivityOpensItsDetails() throws Exception {
        Activity screen = tile("Daily Planner");
        View activity = firstActivity(screen);
        String name = name(activity);

        screen = device.tap(activity);
        assertEquals(ScheduleEventActivity.class, screen.getClass());
        assertEquals(name, text(screen, R.id.title));
        assertFalse(text(screen, R.id.description).isEmpty());
    }

    // the day strip of another stay starts on its first day, whichever day of the last one was picked
    @Test
    public void anotherStaysDayStripSelectsItsFirstDay() {
        DailyScheduleConverter converter = DailyScheduleConverter.getInstance();
        converter.setCalendarEvents("2030-03-01", "2030-03-07");
        converter.setSelectedDay(converter.getCalendarEventPages().get(3));
        converter.setCalendarEvents("2030-06-10", "2030-06-16");

        assertEquals(converter.getCalendarEventPages().get(0), converter.getSelectedDay());
    }

    // the filter is offered on the family resorts' planner, which comes back with the chosen group's activities only
    @Test
    public void plannerFilterStoresTheChosenGroups() throws Exception {
        Activity planner = tile("arriving", "Arrive#2024", "Daily Planner");
        assertEquals(DailyPlannerActivity.class, planner.getClass());
        RecyclerView list = planner.findViewById(R.id.navigation_view_pager).findViewById(R.id.activities_recycler_view);
        activity(planner, "Sunrise walk");
        Activity screen = device.tap(R.id.filter_layout);

        assertEquals(FilterDailyActivity.class, screen.getClass());
        device.tap(row(screen.findViewById(R.id.params_recycler_view), "Kids").findViewById(R.id.check_box));
        screen = device.tap(R.id.view_results_button);
        assertTrue(screen.isFinishing());
        assertEquals("Kids", PrefHelper.getFilterOptionsForPlanner(app).get(0).getName());

        // the planner under it comes back, as the system brings it back
        ReflectionHelpers.callInstanceMethod(Activity.class, planner, "performRestart", ReflectionHelpers.ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(Activity.class, planner, "performResume", ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        device.idle();
        assertTrue(texts(planner.findViewById(R.id.filter_recycler_view)).contains("Kids"));
        for (View row : rows(list)) assertFalse(texts(row).contains("Sunrise walk"));
    }

    /** Turns the planner's reminder switch and answers the dialog with yes. */
    private Activity switchReminders(Activity screen) throws Exception {
        CheckBox reminders = (CheckBox) shown(screen, R.id.notifications_check_box);
        Device.touch(reminders);
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        return device.tap(ShadowDialog.getLatestDialog().findViewById(R.id.positive_button));
    }

    private static Set<JobRequest> reminders() {
        return JobManager.instance().getAllJobRequests();
    }

    private static Set<String> tags() {
        Set<String> tags = new java.util.HashSet<>();
        for (JobRequest reminder : reminders()) tags.add(reminder.getTag());
        return tags;
    }

    /** Taps a tab of the planner (0 the daily schedule, 1 my planner). */
    private Activity tab(Activity planner, int index) throws Exception {
        Activity screen = device.tap(((ViewGroup) planner.findViewById(R.id.planner_tabs)).getChildAt(index));
        // the pages slide over as frames are drawn, which a run here does not do by itself
        View pager = screen.findViewById(R.id.navigation_view_pager);
        for (int frame = 0; frame < 60; frame++) {
            pager.computeScroll();
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return screen;
    }

    /** Taps a day of the planner's calendar strip. */
    private Activity day(Activity planner, int index) throws Exception {
        RecyclerView strip = planner.findViewById(R.id.calendar_event_recycler_view);
        return device.tap(strip.findViewHolderForAdapterPosition(index).itemView);
    }

    // only the activities in the planner are reminded, and a removed one no longer
    @Test
    public void remindersAreScheduledAndADueReminderReachesTheInbox() throws Exception {
        Activity screen = tile("Daily Planner");
        assertEquals(DailyPlannerActivity.class, screen.getClass());
        View activity = firstActivity(screen);
        String name = name(activity);
        screen = device.tap(activity.findViewById(R.id.check_mark_image_view));
        assertEquals(name + " " + screen.getString(R.string.event_has_been_added), text(screen, R.id.message_addon));
        screen = tab(screen, 1);

        screen = switchReminders(screen);
        assertTrue(PrefHelper.isDailyPlannerNotificationsEnabled(app));
        Set<String> first = tags();
        assertEquals(1, first.size());

        // the next day's activity is reminded only while it is in the planner
        screen = tab(day(screen, 1), 0);
        assertEquals(first, tags());
        screen = device.tap(firstActivity(screen).findViewById(R.id.check_mark_image_view));
        assertEquals(2, tags().size());
        screen = device.tap(firstActivity(screen).findViewById(R.id.check_mark_image_view));
        assertEquals(first, tags());

        // the device runs the job when it is due
        JobRequest reminder = reminders().iterator().next();
        new JobProxy.Common(app, new JobCat("device"), reminder.getJobId()).executeJobRequest(reminder, null);
        List<Notification> inbox = PrefHelper.getNotifications(app);
        Notification last = inbox.get(inbox.size() - 1);
        assertEquals(name, last.getTitle());
        assertEquals("Daily Planner Reminder", last.getSource());
        android.app.Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals(name, shadowOf(shown).getContentTitle().toString());
        assertEquals(app.getString(R.string.activity_about_to_start), shadowOf(shown).getContentText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());

        screen = switchReminders(tab(screen, 1));
        assertFalse(PrefHelper.isDailyPlannerNotificationsEnabled(app));
        assertTrue(reminders().isEmpty());
        screen = tab(day(screen, 0), 0);
        device.tap(firstActivity(screen).findViewById(R.id.check_mark_image_view));
    }
}
