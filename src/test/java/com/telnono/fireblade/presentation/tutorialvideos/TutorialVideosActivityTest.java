/*
 * A Robolectric test of the tutorial videos overview in which a hand-built Koin module replaces
 * the dynamic configuration and the analytics client with java.lang.reflect.Proxy objects. The
 * module is loaded over the running Koin before the activity is built. The configuration proxy
 * serves two loyalty videos, and the test waits for the loyalty carousel to fill, then checks the
 * title, the sections' visibility and the card order. It then lays the list out, taps the first
 * card, and checks the started detail intent and the tracked event. tearDown stops Koin, which
 * drops the module with it.
 */
package com.telnono.fireblade.presentation.tutorialvideos;

import static com.shell.sitibv.motorist.america.start.IdleKt.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.card.CardCarouselAdapter;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.list.ShellListDivider;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.DynamicConfigurationContract;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.Language;
import com.telnono.fireblade.domain.model.dynamo.config.dynamicdata.TutorialVideos;
import com.telnono.fireblade.presentation.tutorialvideos.detail.TutorialVideosDetailActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.AnalyticsClient;
import unnamed.TutorialVideoDetailParams;

/**
 * The tutorial videos overview as the app starts it (FirebladeApplication's Koin, the screens'
 * module): only the dynamic configuration's video list (the back end) is given here.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialVideosActivityTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Each video has a French title first and the given English title second, and the test expects
     * the English one on the card. Its id is "yt-" plus the priority, so priority 1 gives "yt-1".
     */
    private static TutorialVideos video(String category, int priority, String englishTitle) {
        return new TutorialVideos(category, priority, null,
                List.of(new Language("Titre", "fr"), new Language(englishTitle, "en")), "yt-" + priority, Collections.emptyList());
    }

    @Test
    public void theVideosOfTheConfigurationShowByCategoryInTheirOrderUnderTheDeviceLanguagesTitlesAndATapPlaysItsVideo() throws InterruptedException {
        // The videos are listed priority 2 first, so card 0 being "Collecting points" shows that
        // the screen puts priority 1 ahead, regardless of list order.
        List<TutorialVideos> videos = List.of(video("loyalty", 2, "Paying with points"), video("loyalty", 1, "Collecting points"));
        Module module = new Module(false);
        // The proxy answers getTutorialVideos with the list, any boolean method with false, and
        // every other method with null. Calling a method with another primitive return type would
        // throw on that null.
        DynamicConfigurationContract config = (DynamicConfigurationContract) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DynamicConfigurationContract.class},
                (proxy, method, args) -> method.getName().equals("getTutorialVideos") ? videos
                        : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
        // This registers a singleton factory under the contract's Kotlin class in the root scope,
        // and the factory hands out the one proxy each time.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(DynamicConfigurationContract.class), null, (scope, params) -> config, Kind.Singleton, Collections.emptyList())));
        List<String> tracked = Collections.synchronizedList(new ArrayList<>());
        AnalyticsClient analytics = (AnalyticsClient) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnalyticsClient.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("trackEvent")) {
                        // Each event is kept as its first argument, a space, then the second
                        // argument's toString. The final assertion searches these strings for
                        // key=value pairs.
                        tracked.add(args[0] + " " + args[1]);
                    }
                    return null;
                });
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(AnalyticsClient.class), null, (scope, params) -> analytics, Kind.Singleton, Collections.emptyList())));
        // The true flag lets these definitions override the two types already bound. Loading has
        // to come before buildActivity so the screen resolves the proxies.
        GlobalContext.INSTANCE.loadKoinModules(module, true);

        TutorialVideosActivity activity = Robolectric.buildActivity(TutorialVideosActivity.class).setup().get();
        View loyalty = activity.findViewById(R.id.tutorialVideosLoyalty);
        CardCarouselAdapter cards = (CardCarouselAdapter) ((RecyclerView) activity.findViewById(R.id.tutorialVideosLoyaltyRV)).getAdapter();
        // The carousel fills after setup, so the assertions wait until it holds items.
        idleUntil(0, () -> cards.getItemCount() != 0);

        assertEquals(activity.getString(R.string.tutorial_videos_main_title), ((TextView) activity.findViewById(R.id.tutorialVideosTvTitle)).getText().toString());
        assertEquals(View.VISIBLE, loyalty.getVisibility());
        assertEquals(activity.getString(R.string.tutorial_videos_divider_loyalty),
                ((ShellListDivider) activity.findViewById(R.id.tutorialVideosLoyaltyDivider)).getText().toString());
        assertEquals(2, cards.getItemCount());
        assertEquals("Collecting points", ((ModularCardViewModel) cards.items.get(0)).mainContentTitle);
        // A category without videos is not shown.
        assertEquals(View.GONE, activity.findViewById(R.id.tutorialVideosAppOverview).getVisibility());

        // A tap plays the card's video, and the tap is tracked with its id.
        RecyclerView list = activity.findViewById(R.id.tutorialVideosLoyaltyRV);
        // A RecyclerView binds view holders only once it is measured and laid out. Without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialVideosDetailActivity.class.getName(), player.getComponent().getClassName());
        // The extra under "data" must carry the priority 1 video's id.
        assertEquals("yt-1", ((TutorialVideoDetailParams) player.getSerializableExtra("data")).tutorialVideoId);
        // The tracked list serves as the failure message. The event must carry the tile area and
        // the tapped video's id as key=value pairs.
        assertTrue(tracked.toString(), tracked.stream().anyMatch(event -> event.startsWith("shellapp_tile_click")
                && event.contains("shellapp_tile_clickarea=Tutorials Overview") && event.contains("shellapp_tile_cta=yt-1")));
    }
}
