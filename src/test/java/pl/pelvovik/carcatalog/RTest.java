/*
 * Checks by reflection that every public static int in each nested class of R has the 0x7fTTEEEE
 * id layout. Each nested class must own one type byte, and no id may appear twice across all
 * classes.
 */
package pl.pelvovik.carcatalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {

    // Every id is 0x7fTTEEEE: package byte 0x7f, one type byte per nested class, no id used twice.
    @Test
    public void idsFollowThePackageTypeEntryScheme() throws IllegalAccessException {
        Map<Integer, String> owners = new HashMap<>();
        Map<Integer, String> typeBytes = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // Bits 16 to 23 hold the type byte, so 0x7f030005 gives 0x03.
                int idTypeByte = (id >> 16) & 0xff;
                // The unsigned shift leaves only the top byte, 0 to 255.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                // The first field of a class fixes that class's type byte.
                if (typeByte == null) {
                    typeByte = idTypeByte;
                    // A non-null return from put means another class already took this byte.
                    assertNull(name + " type byte taken by another type", typeBytes.put(typeByte, name));
                }
                assertEquals(name + " type byte", (int) typeByte, idTypeByte);
                // owners spans all classes, so a reused id fails anywhere.
                assertNull(name + " repeats the id of another", owners.put(id, name));
            }
        }
        // Without this check, an R with no fields would pass.
        assertFalse("no ids found", owners.isEmpty());
    }
}
