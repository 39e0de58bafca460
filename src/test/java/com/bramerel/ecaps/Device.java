package com.bramerel.ecaps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import backend.Backend;
import backend.State;

/**
 * The device around the app in tests and the start: runs the back-end stand-in on the proxy port
 * that the build gives the app, starts screens as the platform would, answers the permission
 * dialog, and reads what a screen shows.
 */
public final class Device {

    private Device() {
    }

    /** The stand-in, fresh from its seed, where the app's http.proxyPort points; also run before each test. */
    public static Backend startBackend() throws Exception {
        // each test starts the app afresh, but Material keeps the snackbar queue in a static: a
        // snackbar left showing by an earlier test would hold back every later one
        java.lang.reflect.Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
        return Backend.start(Integer.getInteger("http.proxyPort"));
    }

    /** The login that the device keeps after the seeded user of this role signed up; "" for none. */
    public static State.User signIn(Backend backend, String role) {
        if (role.isEmpty()) {
            return null;
        }
        State.User user = backend.state().users.stream().filter(u -> u.role.equals(role)).findFirst().get();
        AppManager appManager = new AppManager(RuntimeEnvironment.getApplication());
        appManager.setUserKey(user.userKey);
        appManager.setUserRole(user.role);
        appManager.setUserID(user.userID);
        appManager.setBankitUserID(user.userID);
        appManager.setUserMob(user.mobile);
        appManager.setIsUpdatedKYC(user.kycUpdated);
        appManager.setCourier(user.courier);
        appManager.setTPin(user.tPin);
        return user;
    }

    /**
     * The screen that the app lands on from the launcher with the stored login of the seeded user
     * of this role ("" for none): the role's home once the start's checks pass.
     */
    public static Activity home(Backend backend, String role) {
        signIn(backend, role);
        Activity screen = launch(SplashScreenActivity.class);
        allowPermissions(screen);
        while (screen instanceof SplashScreenActivity) {
            screen = next(screen);
        }
        return screen;
    }

    /** The user picks this item of the screen's navigation drawer. */
    public static void pickDrawerItem(Activity activity, int itemId) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        // an installed app is signed: the SMS Retriever hash is made from its certificate
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName())
                .signatures = new Signature[] {new Signature("0123456789abcdef")};
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Runs the main looper until the condition holds, letting background tasks finish. */
    public static <T> T waitFor(Supplier<T> condition) {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            idle();
            T value = condition.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * As waitFor, reading the stand-in's state only between two calls (it answers each call holding
     * its state), so that a record is never read half made.
     */
    public static <T> T waitFor(Backend backend, Supplier<T> condition) {
        State state = backend.state();
        return waitFor(() -> {
            synchronized (state) {
                return condition.get();
            }
        });
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen of the app that it starts, and starts it as the platform would. */
    public static Activity next(Activity from) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        while (intent.getComponent() == null) {
            // the platform's permission dialog (see allowPermissions) or another app
            intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        }
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As next, for a screen of this type, built so that a test can recreate it as a rotation does. */
    public static <T extends Activity> ActivityController<T> nextRecreatable(Activity from, Class<T> type) {
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("Started " + intent);
        }
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        idle();
        return screen;
    }

    /**
     * Opens the screen that this view of the home starts and recreates it (as a rotation does)
     * while its requests wait at the server, where the user's TPin is changed meanwhile (as on
     * another device): their answers are refusals.
     */
    public static <T extends Activity> ActivityController<T> turnedWhileRefused(Backend backend, Activity home,
            int viewId, Class<T> type, State.User user) {
        synchronized (backend.state()) {
            home.findViewById(viewId).performClick();
            ActivityController<T> screen = nextRecreatable(home, type);
            screen.recreate();
            user.tPin = "9999";
            return screen;
        }
    }

    /**
     * Opens the date-range report of this drawer item of the home, recreates it (as a rotation
     * does) while its start-date picker shows, and takes 05/01/2024 in the restored picker: returns
     * the start date that the screen then shows.
     */
    public static String startDateAfterRecreation(Activity home, int item) throws ClassNotFoundException {
        pickDrawerItem(home, item);
        ActivityController<? extends Activity> report = nextRecreatable(home, Class.forName(
                shadowOf(home).peekNextStartedActivity().getComponent().getClassName()).asSubclass(Activity.class));
        report.get().findViewById(R.id.startDate).performClick();
        idle();
        report.recreate();
        idle();
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ((android.app.DialogFragment) report.get()
                .getFragmentManager().findFragmentByTag("datePicker")).getDialog();
        picker.updateDate(2024, 0, 5);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        return ((TextView) report.get().findViewById(R.id.startDate)).getText().toString();
    }

    /** The user answers the app's permission dialog: allow all. */
    public static void allowPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            return;
        }
        // the platform's dialog, answered here, leaves the started screens; they are taken last
        // first, so a screen that the answer starts would otherwise come out before it
        Intent dialog = shadowOf(activity).peekNextStartedActivity();
        if (dialog != null && dialog.getComponent() == null) {
            shadowOf(activity).getNextStartedActivity();
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle();
    }

    /** The texts of a screen that the user sees. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The user opens the date dialog of this view and takes the date it offers (today). */
    public static void pickDate(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        idle();
        ((android.app.AlertDialog) dialogFragment(activity, com.shagi.materialdatepicker.date.DatePickerFragmentDialog.class)
                .getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The shown dialog fragment of this type, on the screen or in one of its fragments. */
    public static <T extends androidx.fragment.app.DialogFragment> T dialogFragment(Activity activity, Class<T> type) {
        T found = dialogFragment(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("No " + type.getSimpleName() + " shown");
        }
        return found;
    }

    private static <T> T dialogFragment(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? dialogFragment(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Lets the screens' delayed starts (Handler.postDelayed) run: a second passes on the device. */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** The texts of each row that the list's adapter holds, one string per row. */
    public static List<String> rows(android.widget.ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            List<String> texts = new ArrayList<>();
            collectAll(row, texts);
            rows.add(String.join(" | ", texts));
        }
        return rows;
    }

    private static void collectAll(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The fragment of this type that the screen shows, once it is there. */
    public static <T extends androidx.fragment.app.Fragment> T fragment(Activity activity, Class<T> type) {
        return waitFor(() -> {
            for (androidx.fragment.app.Fragment f
                    : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return type.cast(f);
                }
            }
            return null;
        });
    }

    /** The view of the dialog that a fragment showed under this tag, once it is there. */
    public static View dialog(androidx.fragment.app.Fragment parent, String tag) {
        return waitFor(() -> {
            androidx.fragment.app.Fragment dialog = parent.getChildFragmentManager().findFragmentByTag(tag);
            return dialog == null || dialog.isRemoving() ? null : dialog.getView();
        });
    }

    /** The user picks this date in the date picker dialog that is showing. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog picker = waitFor(() -> (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog());
        picker.updateDate(year, month, day);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The texts of the dialogs that the app shows at the moment. */
    public static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    /** The user picks this date (month from 0) in the date picker that the screen shows, and taps OK. */
    public static void pickDate(androidx.fragment.app.FragmentManager fragments, int year, int month, int day) {
        for (androidx.fragment.app.Fragment f : fragments.getFragments()) {
            if (f instanceof com.shagi.materialdatepicker.date.DatePickerFragmentDialog) {
                android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ((androidx.fragment.app.DialogFragment) f).getDialog();
                dialog.updateDate(year, month, day);
                dialog.getButton(android.app.Dialog.BUTTON_POSITIVE).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no date picker shown");
    }
}
