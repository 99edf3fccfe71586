/*
 * Size classes that GardaTecTables sorts block tables into by filled-cell count.
 */
package app.gardatec;

public enum BlockKind {
  TYPE1,
  TYPE2,
  TYPE3,
  TYPE4
}
