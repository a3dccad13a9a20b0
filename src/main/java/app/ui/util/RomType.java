/*
 * Lists the device ROM families a caller can tell apart, with OTHER as the catch-all.
 */
package app.ui.util;

public enum RomType {
  HUAWEI,
  XIAOMI,
  GOOGLE,
  VIVO,
  OPPO,
  MEIZU,
  OTHER
}
