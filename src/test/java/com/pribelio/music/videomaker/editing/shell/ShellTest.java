/*
 * Walks the app's start, language, settings, rate, storage, premium and shortcut screens as a user
 * would. Activities are built with Robolectric, and each started intent is followed to the next
 * screen with Device.next. Every test starts from Device.install with both storage permissions
 * denied, so tests that need storage grant it first. After each test the default locale is set
 * back to US, so a language chosen in one test does not carry into the next. Outcomes are read
 * from started intents, shown dialogs, stored preferences, the billing listener and App's photo
 * lists.
 */
package com.pribelio.music.videomaker.editing.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ads.control.billing.AppPurchase;
import com.ads.control.funtion.PurchaseListioner;
import com.pribelio.music.videomaker.editing.App;
import com.pribelio.music.videomaker.editing.Constants;
import com.pribelio.music.videomaker.editing.R;
import com.pribelio.music.videomaker.editing.data.SystemUtil;
import com.pribelio.music.videomaker.editing.ui.language.LanguageActivity;
import com.pribelio.music.videomaker.editing.ui.main.BottomSheetMain;
import com.pribelio.music.videomaker.editing.ui.main.MainActivity;
import com.pribelio.music.videomaker.editing.ui.setting.SettingActivity;
import com.pribelio.music.videomaker.editing.ui.splash.SplashActivity;
import com.pribelio.music.videomaker.editing.ui.tutorial.TutorialActivity;
import com.pribelio.music.videomaker.editing.ui.videoCutter.cut.CutVideoActivity;
import com.pribelio.music.videomaker.editing.utils.SharePrefUtils;

import com.pribelio.music.videomaker.editing.Device;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Start, language, settings, rate and premium, through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {
    @Before
    public void install() {
        Device.install();
        // A first run: storage not granted yet (each test grants it as a user would).
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(Locale.US);
    }

    /**
     * The splash does not start its next screen at once. This waits, without consuming it, until
     * some intent is queued, then lets Device.next check that the intent is for the expected
     * class.
     */
    private static <T extends android.app.Activity> T afterSplash(SplashActivity splash, Class<T> type)
            throws InterruptedException {
        Device.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Device.next(splash, type);
    }

    /**
     * The row must already be laid out, or the view holder lookup returns null.
     */
    private static void tapRow(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A first run goes Splash → Language (a row, Done) → Tutorial (Next ×3) → Main. */
    @Test
    public void firstRunGoesThroughLanguageAndTutorialToMain() throws Exception {
        Device.grantStorage();
        LanguageActivity language = afterSplash(Robolectric.buildActivity(SplashActivity.class).setup().get(),
                LanguageActivity.class);
        RecyclerView rows = language.findViewById(R.id.rclLanguage);
        // Six language rows are expected. Row 0 is tapped before Done, as a first-run user would.
        assertEquals(6, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        Device.save(language, "shell-language");
        language.findViewById(R.id.ivDone).performClick();

        TutorialActivity tutorial = Device.next(language, TutorialActivity.class);
        ImageView guide = tutorial.findViewById(R.id.imgGuide);
        Device.waitFor(() -> guide.getDrawable() != null);
        Device.save(tutorial, "shell-tutorial");
        // Three Next taps pass the tutorial's pages. waitFor with a condition that is already true
        // is used between taps, so each page change is processed before the next tap.
        for (int page = 0; page < 3; page++) {
            tutorial.findViewById(R.id.btnNext).performClick();
            Device.waitFor(() -> true);
        }
        MainActivity main = Device.next(tutorial, MainActivity.class);
        Device.save(main, "shell-main");
    }

    /** Once the guide was seen, Splash goes straight to Main. */
    @Test
    public void laterRunGoesFromSplashToMain() throws Exception {
        Device.grantStorage();
        // The guide flag is written with commit, which returns only once the value is stored, so
        // it is in place before SplashActivity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("MY_PREFS_GUIDE", Context.MODE_PRIVATE).edit()
                .putBoolean("guided", true).commit();
        afterSplash(Robolectric.buildActivity(SplashActivity.class).setup().get(), MainActivity.class);
    }

    /** The chosen language is stored and the next screen runs in it. */
    @Test
    public void chosenLanguageIsStoredAndTheNextScreenUsesIt() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rows = language.findViewById(R.id.rclLanguage);
        // Row 1 must be Japanese. Choosing it and Done must store ja, and the next screen's
        // resources must run in a ja locale.
        tapRow(rows, 1);
        assertEquals("Japanese", ((TextView) rows.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_title)).getText().toString());
        language.findViewById(R.id.ivDone).performClick();

        assertEquals("ja", SystemUtil.getPreLanguage(language));
        TutorialActivity tutorial = Device.next(language, TutorialActivity.class);
        assertEquals("ja", tutorial.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    /** Done without a tap keeps the language chosen before. */
    @Test
    public void doneWithoutATapKeepsTheSavedLanguage() {
        // ja is stored before the screen opens. With no row tapped, Done must keep it.
        SystemUtil.setPreLanguage(RuntimeEnvironment.getApplication(), "ja");
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        language.findViewById(R.id.ivDone).performClick();
        assertEquals("ja", SystemUtil.getPreLanguage(language));
    }

    /**
     * Main without storage asks for it; a denial shows the dialog whose readable "Go to
     * settings" asks again and opens the app's details; once granted, it rescans the photos.
     */
    @Test
    public void mainAsksForStorage_deniedGoesToSettings_grantedRescansPhotos() throws Exception {
        Device.mediaStore();
        Device.photos("Holiday", 0xFF3366CC, "sea.jpg", "sun.jpg");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Main asks for storage while being created, with request code 1111. The dialog's button
        // later asks again with 1112, which tells the two requests apart.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(1111, request.requestCode);
        // While storage is denied, the all-media list stays empty, even though two photos sit on
        // the media store.
        assertTrue(App.getInstance().getImageByAlbum(App.ALL_MEDIA_ID).isEmpty());

        // One denied result per requested permission. Both denied must make Main show the Go to
        // settings dialog.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Device.idle(100);
        Device.save(dialog, "shell-storage-denied");
        Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(main.getString(R.string.Go_to_setting), button.getText().toString());
        View window = dialog.getWindow().getDecorView();
        // The dialog window is drawn into a bitmap, and the pixel 2 px inside the button's
        // top-left corner is taken as the button's background.
        Bitmap drawn = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(drawn));
        int[] at = new int[2];
        button.getLocationInWindow(at);
        int background = drawn.getPixel(at[0] + 2, at[1] + 2);
        int text = button.getCurrentTextColor();
        // Readability is the sum of the absolute red, green and blue differences between the text
        // colour and that pixel, and it must exceed 200. White on black gives 255 × 3 = 765; grey
        // 0x444444 on black gives 68 × 3 = 204, just enough.
        assertTrue("button text can't be read on its dialog", Math.abs(Color.red(text) - Color.red(background))
                + Math.abs(Color.green(text) - Color.green(background)) + Math.abs(Color.blue(text) - Color.blue(background)) > 200);
        button.performClick();
        Device.idle(100);
        // The button must both ask for storage again (1112) and open the app's details in system
        // settings.
        assertEquals(1112, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

        // Once storage is granted, the latest request is answered with both permissions granted,
        // and the all-media list must then hold the two Holiday photos.
        Device.grantStorage();
        request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, App.getInstance().getImageByAlbum(App.ALL_MEDIA_ID).size());
    }

    /** Settings opens the language screen, the privacy policy, sharing and more apps. */
    @Test
    public void settingsRowsOpenTheirTargets() throws Exception {
        Device.grantStorage();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivMenu).performClick();
        SettingActivity settings = Device.next(main, SettingActivity.class);
        Device.save(settings, "shell-settings");

        settings.findViewById(R.id.layoutLanguage).performClick();
        // getNextStartedActivity removes the intent it returns, so each check below sees only the
        // intent of the row just clicked.
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), intent.getComponent().getClassName());
        // The language screen opened from Settings must carry KEY_MAIN_START with its own name as
        // the value.
        assertEquals("KEY_MAIN_START", intent.getStringExtra("KEY_MAIN_START"));
        settings.findViewById(R.id.layoutPrivacyPolicy).performClick();
        assertEquals(Constants.INSTANCE.getPrivacyPolicy(), shadowOf(settings).getNextStartedActivity().getDataString());
        settings.findViewById(R.id.layoutShareApp).performClick();
        intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        // The shared text must hold the app's package id, so the link points at this app.
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.pribelio.music.videomaker.editing"));
        settings.findViewById(R.id.layoutMoreApps).performClick();
        assertTrue(shadowOf(settings).getNextStartedActivity().getDataString().startsWith("https://play.google.com/"));
    }

    /** Settings' rate shows the dialog; five stars ask Play for a review, which fails here, so it closes. */
    @Test
    public void rateWithFiveStarsTriesPlayReviewAndCloses() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layoutRateUs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Rate starts disabled before any rating is set.
        assertFalse(dialog.findViewById(R.id.btn_rate).isEnabled());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(5);
        // The window is laid out only after a pass of the looper, and a saved screenshot needs a
        // non-zero size.
        Device.waitFor(() -> dialog.getWindow().getDecorView().getWidth() > 0);
        Device.save(dialog.getWindow().getDecorView(), "shell-rate");
        dialog.findViewById(R.id.btn_rate).performClick();
        // No further tap is made; the dialog must close on its own after the failed review
        // request.
        Device.waitFor(() -> !dialog.isShowing());
    }

    /** The rate rule: fewer than four stars are feedback, not a Play review; the app stays unrated. */
    @Test
    public void fewStarsCloseTheDialogWithoutAReview() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layoutRateUs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(2);
        // Two stars and Rate must close the dialog straight away, with no waiting, and leave the
        // app marked unrated.
        dialog.findViewById(R.id.btn_rate).performClick();

        assertFalse(dialog.isShowing());
        assertFalse(SharePrefUtils.isRated(settings));
    }

    /** Cancelling the rate dialog that Settings opened closes only the dialog. */
    @Test
    public void cancellingTheRateDialogKeepsSettingsOpen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.layoutRateUs).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cancel goes through the dialog's cancel path before it dismisses. Settings must stay
        // open afterwards.
        dialog.cancel();
        Device.idle(100);

        assertFalse(dialog.isShowing());
        assertFalse(settings.isFinishing());
    }

    /** Premium offers month and year; Continue subscribes, billing answers unpaid, nothing unlocks. */
    @Test
    public void premiumContinueSubscribesAndStaysUnpaid() throws Exception {
        Device.grantStorage();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.txtPremium).performClick();
        // The premium dialog is shown as a fragment, so the looper gets a turn before the fragment
        // is looked up by its tag.
        Device.waitFor(() -> true);
        DialogFragment premium = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("IN_APP_PURCHASE_DIALOG");
        View sheet = premium.requireView();
        Device.save(premium.requireDialog().getWindow().getDecorView(), "shell-premium");

        sheet.findViewById(R.id.ctlBasicSub).performClick();
        // Choosing the basic plan must turn its type label white.
        assertEquals(Color.WHITE, ((TextView) sheet.findViewById(R.id.txtBasicType)).getCurrentTextColor());
        List<String> billing = new ArrayList<>();
        // The listener records every billing callback. Exactly one must arrive, and it must not be
        // a purchase.
        AppPurchase.getInstance().setPurchaseListioner(new PurchaseListioner() {
            @Override public void onProductPurchased(String productId, String details) { billing.add("bought " + productId); }
            @Override public void displayErrorMessage(String message) { billing.add(message); }
            @Override public void onUserCancelBilling() { billing.add("cancelled"); }
        });
        sheet.findViewById(R.id.txtContinue).performClick();
        Device.waitFor(() -> !premium.isAdded());

        assertEquals(1, billing.size());
        assertFalse(billing.get(0).startsWith("bought"));
        assertFalse(AppPurchase.getInstance().isPurchased());
        // Main is paused and resumed so that any purchase check it makes on resume runs. The
        // premium entry must still be shown, since nothing was bought.
        controller.pause().resume();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtPremium).getVisibility());
    }

    /** Main's shortcut sheet comes back after a rotation and still starts the cutter. */
    @Test
    public void shortcutSheetSurvivesARotation() {
        Device.grantStorage();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The sheet is shown under the tag "sheet". recreate then rebuilds the activity as a
        // rotation would, and the fragment manager must restore the sheet under that tag.
        new BottomSheetMain(controller.get()).show(controller.get().getSupportFragmentManager(), "sheet");
        Device.idle(100);
        controller.recreate();
        Device.idle(100);
        // After recreate, controller.get() returns the new activity instance, and the lookup and
        // the started intent below use that one.
        MainActivity main = controller.get();
        BottomSheetMain sheet = (BottomSheetMain) main.getSupportFragmentManager().findFragmentByTag("sheet");
        sheet.requireDialog().findViewById(R.id.llVideoCutter).performClick();
        assertEquals(CutVideoActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
