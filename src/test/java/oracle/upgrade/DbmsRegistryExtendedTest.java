/*
 * JUnit 4 tests fix the behaviour of the DbmsRegistryExtended release helpers: cutting or
 * zero-padding a release to a given number of dots, null handling, the upgrade-support check, and
 * field-by-field integer comparison that returns -1, 0 or 1.
 */
package oracle.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DbmsRegistryExtendedTest
{
  @Test
  public void isVersionSupportedComparesAtThreeDots()
  {
    assertTrue(DbmsRegistryExtended.isVersionSupported("12.2.0.1.0"));
    assertTrue(DbmsRegistryExtended.isVersionSupported("11.2.0.4"));
    assertFalse(DbmsRegistryExtended.isVersionSupported("11.2.0.2"));
    assertFalse(DbmsRegistryExtended.isVersionSupported("12.2"));
  }

  @Test
  public void convertVersionToNdotsCutsPadsAndKeepsExactCount()
  {
    assertEquals("12.2.0.1", DbmsRegistryExtended.convertVersionToNdots("12.2.0.1.0", 3));
    assertEquals("12.1.0.0", DbmsRegistryExtended.convertVersionToNdots("12.1", 3));
    // With n of 2, a release that already has exactly two dots comes back unchanged.
    assertEquals("11.2.0", DbmsRegistryExtended.convertVersionToNdots("11.2.0", 2));
  }

  @Test
  public void nullVersionIsUnsupportedAndConvertsToNull()
  {
    assertFalse(DbmsRegistryExtended.isVersionSupported(null));
    assertNull(DbmsRegistryExtended.convertVersionToNdots(null, 3));
  }

  @Test
  public void compareVersionToNdotsComparesFieldsAsIntegers()
  {
    // Fields compare as numbers, not text: 10 is greater than 9, although the string 12.10 sorts
    // before 12.9.
    assertEquals(1, DbmsRegistryExtended.compareVersionToNdots("12.10", "12.9", 3));
    assertEquals(-1, DbmsRegistryExtended.compareVersionToNdots("12.9", "12.10", 3));
  }

  @Test
  public void compareVersionToNdotsIsEqualAfterPadding()
  {
    assertEquals(0, DbmsRegistryExtended.compareVersionToNdots("12.1", "12.1.0.0", 3));
  }

  @Test(expected = NumberFormatException.class)
  public void compareVersionToNdotsRejectsNonNumericField()
  {
    DbmsRegistryExtended.compareVersionToNdots("12.x", "12.1", 3);
  }
}
