package example;

import oracle.upgrade.DbmsRegistryExtended;

/**
 * Prints, for each release given on the command line, the release at 3 dots, whether it can be
 * upgraded, and how it stands against the minimum compatible setting.
 */
public class CheckVersions
{
  /**
   * Check each release named in args.
   *
   * @param args the releases to check
   */
  public static void main(String[] args)
  {
    String[] position = {"below", "at", "above"};
    for (String version : args)
    {
      try
      {
        int compared = DbmsRegistryExtended.compareVersionToNdots(version,
          DbmsRegistryExtended.C_MINIMUM_COMPATIBLE, 2);
        System.out.println(version + ": "
          + DbmsRegistryExtended.convertVersionToNdots(version, 3)
          + (DbmsRegistryExtended.isVersionSupported(version) ? ", upgradable" : ", not upgradable")
          + ", " + position[compared + 1] + " minimum compatible "
          + DbmsRegistryExtended.C_MINIMUM_COMPATIBLE);
      }
      catch (NumberFormatException e)
      {
        System.out.println(version + ": not a numeric release (" + e.getMessage() + ")");
      }
    }
  }
}
