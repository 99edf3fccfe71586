package app.history.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MenuCatalogTest {

    @Test
    public void dishPoolIndexesEveryMenuOnceAndEveryMenuServesTheLargestStage() {
        MenuCatalog catalog = new MenuCatalog();
        List<Integer> indices = new ArrayList<>(catalog.dishPool);
        Collections.sort(indices);
        assertEquals(MenuCatalog.dishCategories.size(), indices.size());
        for (int i = 0; i < indices.size(); i++) {
            assertEquals(Integer.valueOf(i), indices.get(i));
        }
        // The hardest stage seats 7 customers and offers 8 dishes from one menu.
        for (RestaurantCard card : MenuCatalog.dishCategories) {
            assertTrue(card.toString(), card.orders.size() >= 8);
        }
    }

    @Test
    public void iconPoolHoldsEveryCustomerIconTwice() {
        MenuCatalog catalog = new MenuCatalog();
        assertEquals(MenuCatalog.customerIconIds.size() * 2, catalog.customerIconPool.size());
        for (Integer icon : MenuCatalog.customerIconIds) {
            assertEquals(2, Collections.frequency(catalog.customerIconPool, icon));
        }
    }
}
