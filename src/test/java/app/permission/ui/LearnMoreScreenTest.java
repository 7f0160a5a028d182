package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessory.control.ProductInfoFetcher;
import android.content.Intent;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LearnMoreScreenTest {
    private ProductInfoFixture fixture;

    @Before
    public void start() throws Exception {
        fixture = new ProductInfoFixture();
    }

    @After
    public void stop() {
        fixture.stop();
    }

    private void fetch() {
        ServiceLocator.from(fixture.app.activity).getRepositories().productInfo.fetch(fixture.vm, fixture.app.activity);
    }

    @Test
    public void learnMoreShowsTheCatalogEntry() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        fetch();
        fixture.open(accessory, "learnMoreAboutThisItemScreen");

        List<String> texts = fixture.app.texts();
        assertTrue(texts.toString(), texts.contains("This item is an Example Tag made by Example Accessories."));
        assertTrue(texts.contains("Model: Example Tag\nMade by: Example Accessories"));
        assertTrue(ProductInfoFetcher.INSTANCE.getBitmapCache().containsKey(fixture.server.address() + "/assets/tag-hero.png"));
    }

    @Test
    public void unknownProductShowsTheServerError() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, "ffffffffffffffff");
        fetch();
        fixture.open(accessory, "learnMoreAboutThisItemScreen");

        assertTrue(fixture.app.texts().contains("Unable to connect to the server. Check your internet connection and try again."));
    }

    @Test
    public void continueOnWebsiteOpensTheItemsPage() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        fetch();
        String serial = "ab".repeat(141);
        accessory.encryptedSerialNumber = serial;
        fixture.open(accessory, "learnMoreAboutThisItemScreen");

        fixture.app.tap("Continue on Website");

        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = intent.getData().toString();
        assertTrue(url, url.contains("pid=" + ProductInfoFixture.PRODUCT_ID) && url.contains("e=" + serial));
    }
}
