package app.tag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TagNamesTest {

    @Test
    public void tagsCarryTheirNames() {
        assertEquals("activity", new ActivityTag().name);
        assertEquals("notification", new NotificationTag().name);
    }
}
