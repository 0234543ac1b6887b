/*
 * Tests the helper classes under Robolectric: the sound player and its sound setting, the bounce
 * and fade animations, the API client's base URL and offline toast, ImageMap's name-to-id tables,
 * and SubCategoryAdapter's asset loading and card colours. The private MediaPlayer fields are read
 * by reflection, so playing state can be checked without exposing them. The sound test turns sound
 * off by writing the preferences file directly, so it depends on the file and key names Store
 * uses.
 */
package algo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import algo.adapter.SubCategoryAdapter;
import algo.animation.MAnimation;
import algo.animation.MyBounceInterpolator;
import algo.api.model.CotegoryNameModel;
import algo.api.services.RetrofitClient;
import algo.mediaplayer.MediaplayerSound;
import algo.model.ImageMap;

import com.zaldevex.hako.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Reads a private MediaPlayer field of MediaplayerSound by name; if the field is renamed,
     * getDeclaredField throws NoSuchFieldException and the test fails.
     */
    private static MediaPlayer player(MediaplayerSound sound, String name) throws Exception {
        Field field = MediaplayerSound.class.getDeclaredField(name);
        field.setAccessible(true);
        return (MediaPlayer) field.get(sound);
    }

    /** Plays the four clips and checks that each is playing, or not. */
    private static void playAll(MediaplayerSound sound, boolean playing) throws Exception {
        sound.play_sound_button();
        sound.play_tik_tok();
        sound.play_sound_correct();
        sound.play_sound_incorrect();
        // Each field name doubles as the assertion message, so a failure names the clip that was
        // wrong.
        for (String clip : new String[]{"sound_button", "sound_tik_tok", "sound_correct", "sound_incorrect"}) {
            assertEquals(clip, playing, player(sound, clip).isPlaying());
        }
    }

    @Test
    public void soundsPlayOnlyWhileSoundIsOn() throws Exception {
        // Gives every data source a 200 ms clip with no preparation delay, so the shadow players
        // have media they can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));

        MediaplayerSound sound = new MediaplayerSound(context);
        playAll(sound, true);
        sound.playSounds(context, "jokes_23.png", "jokes");
        MediaPlayer asset = player(sound, "soundPlayer");
        assertTrue(asset.isPlaying());
        sound.stop();
        assertFalse(asset.isPlaying());
        sound.destroy();
        // After destroy the clip players are released, which the shadow reports as the END state;
        // only sound_tik_tok is checked.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(sound, "sound_tik_tok")).getState());

        // Writes false into the same file and key that Store reads. commit is synchronous, so a
        // MediaplayerSound built afterwards sees sound off and none of its clips play.
        context.getSharedPreferences("store", Context.MODE_PRIVATE).edit().putBoolean("sound", false).commit();
        playAll(new MediaplayerSound(context), false);
    }

    /**
     * Advances the animation to the given time and returns the alpha it applies. Calling it first
     * at 0 and then at getDuration samples the start and the end of a fade.
     */
    private static float valueAt(Animation animation, long time) {
        Transformation transformation = new Transformation();
        animation.getTransformation(time, transformation);
        return transformation.getAlpha();
    }

    @Test
    public void animationsBounceAndFadeTheView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View child = new View(activity);
        child.setId(42);
        parent.addView(child);

        // bounce animates the parent itself, and its interpolator is checked at both ends: at t=0,
        // 1 - e^0 * cos 0 = 0. At t=1 the damped term must be under 0.001, which MAnimation's
        // amplitude and frequency have to ensure.
        MAnimation.bounce(activity, parent, null);
        MyBounceInterpolator bounce = (MyBounceInterpolator) parent.getAnimation().getInterpolator();
        assertEquals(0f, bounce.getInterpolation(0f), 1e-6);
        assertEquals(1f, bounce.getInterpolation(1f), 1e-3);

        // The fades act on the child found by id 42 inside the parent, not on the parent.
        MAnimation.animationFadeIn(activity, parent, 42, null);
        Animation fadeIn = child.getAnimation();
        assertEquals(0f, valueAt(fadeIn, 0), 1e-6);
        assertEquals(1f, valueAt(fadeIn, fadeIn.getDuration()), 1e-6);

        MAnimation.animationFadeOut(activity, parent, 42, null);
        Animation fadeOut = child.getAnimation();
        assertEquals(1f, valueAt(fadeOut, 0), 1e-6);
        assertEquals(0f, valueAt(fadeOut, fadeOut.getDuration()), 1e-6);
    }

    @Test
    public void apiClientUsesTheSetBaseUrlAndWarnsWhenOffline() {
        // Compared with the hako.base_url system property, so that property must be set wherever
        // these tests run.
        assertEquals(System.getProperty("hako.base_url"), RetrofitClient.getRestClientApi().baseUrl().toString());

        assertNotNull(new RetrofitClient().getApiServices(context));
        // No toast appears while the shadow reports a connection. After the active network is
        // cleared, the next call shows the offline toast and still returns a service.
        assertNull(ShadowToast.getTextOfLatestToast());
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertNotNull(new RetrofitClient().getApiServices(context));
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imageMapMapsEachCategorysNamesToTheirIds() {
        // The shayri table has 18 entries, and its third pairs shayri_292 with hId 114 and eId
        // 292; poems has no table and gives an empty list.
        ImageMap shayri = new ImageMap("shayri");
        assertEquals(18, shayri.imageDetails.size());
        ImageMap.ImageDetails details = shayri.imageDetails.get(2);
        assertEquals("shayri_292", details.imageName);
        assertEquals(114, details.hId);
        assertEquals(292, details.eId);
        assertTrue(new ImageMap("poems").imageDetails.isEmpty());
    }

    @Test
    public void subCategoryAdapterOpensTheGivenAssetAndRepeatsTheColours() {
        List<CotegoryNameModel.SubCategory> items = new ArrayList<>();
        String[] colours = context.getResources().getStringArray(R.array.bg_cl_card);
        // Adds one more item than there are colours, so the last position equals colours.length.
        // Binding that position must wrap back to colours[0], as position modulo the array length
        // gives: with 8 colours, 8 % 8 = 0.
        for (int i = 0; i <= colours.length; i++) {
            items.add(new CotegoryNameModel.SubCategory());
        }
        SubCategoryAdapter adapter = new SubCategoryAdapter(context, items);
        // get_drawable opens a path under assets and returns null for a missing file instead of
        // throwing.
        assertNotNull(adapter.get_drawable("ghazal/ghazal_746.png"));
        assertNull(adapter.get_drawable("ghazal/ghazal_1.png"));

        // The throwaway FrameLayout serves only as the parent needed to inflate the item layout.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder((SubCategoryAdapter.MyViewHolder) holder, colours.length);
        CardView card = holder.itemView.findViewById(R.id.cardview_jokes);
        assertEquals(Color.parseColor(colours[0]), card.getCardBackgroundColor().getDefaultColor());
    }
}
