package oracle.upgrade;

import java.util.HashSet;
import java.util.StringTokenizer;

public class DbmsRegistryExtended
{
  /*
   * Oracle Version Strings
   */
  public static final String C_ORACLE_HIGH_VERSION_4_DOTS = "18.0.0.0.0";
  public static final String C_ORACLE_HIGH_VERSION_3_DOTS = "18.0.0.0";
  public static final String C_ORACLE_HIGH_VERSION_2_DOTS = "18.0.0";
  public static final String C_ORACLE_HIGH_VERSION_1_DOT = "18.0";
  public static final String C_ORACLE_HIGH_VERSION_0_DOTS = "18";
  public static final String C_ORACLE_HIGH_STATUS = "Dev";
  /*
   * Latest timezone content version
   */
  public static final String C_LTZ_CONTENT_VER = "31";
  /*
   * Minimum default processes required for upgrade
   */
  public static final int C_DEFAULT_PROCESSES = 300;
  /*
   * Minimum compatible setting
   */
  public static final String C_MINIMUM_COMPATIBLE = "11.2.0";
  /*
   * Minimum value for open cursors required for upgrade
   */
  public static final int C_MIN_OPEN_CURSORS = 150;

  /**
   * The set of upgradable source versions.
   */
  private static HashSet<String> upgradableVersions = new HashSet<String>();
  static
  {
    // Add to the list all the versions that we support
    upgradableVersions.add("11.2.0.3");
    upgradableVersions.add("11.2.0.4");
    upgradableVersions.add("12.1.0.1");
    upgradableVersions.add("12.1.0.2");
    upgradableVersions.add("12.2.0.1");
  }

  /**
   * Check if a given version is in the list of upgradable versions.
   * Version numbers are checked with 3 dots (i.e. 4 digits)
   */
  public static boolean isVersionSupported(String version)
  {
    if (version == null) return (false);

    return (upgradableVersions.contains(convertVersionToNdots(version, 3)));
  }

  /**
   * Convert version to N dots format.
   * Pad with zeroes if version contains fewer than N dots.
   *
   * @param version the version to convert
   *
   * @return version in X N dots format
   */
  public static String convertVersionToNdots(String version, int n)
  {
    StringBuffer sb;
    int counter = 0;
    int i;

    if (version == null) return (null);

    for (i = 0; i < version.length(); i++)
    {
      if (version.charAt(i) == '.')
      {
        counter++;

        if ((counter - 1) == n)
          return(version.substring(0, i));
      }
    }

    // Pad with N number of dots
    if (counter == n) return (version);
    sb = new StringBuffer(version);
    for (i = counter; i < n; i++)
      sb.append(".0");
    return (sb.toString());
  }

  /**
   * Compare two version strings with up to N version digits specified.
   *
   * @param version1 the first version for comparison
   * @param version2 the second version for comparison
   * @param n the number of version digits to compare
   *
   * @return returns -1, 0, 1 depending on whether version1 < version2, version1 == version2 or
   *  version1 > version2
   *
   */
  public static int compareVersionToNdots(String version1, String version2, int n)
  {
    StringTokenizer st1 = new StringTokenizer(convertVersionToNdots(version1, n), ".");
    StringTokenizer st2 = new StringTokenizer(convertVersionToNdots(version2, n), ".");
    // After normalizing, ordinary versions give both tokenizers the same field count. Fields
    // compare as integers, so "12.10" is greater than "12.9"; a non-numeric field throws
    // NumberFormatException.
    while(st1.hasMoreTokens())
    {
      int i1 = Integer.parseInt(st1.nextToken());
      int i2 = Integer.parseInt(st2.nextToken());
      if (i1 < i2) return -1;
      if (i1 > i2) return 1;
    }
    return 0;
  }
}
