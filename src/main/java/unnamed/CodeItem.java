/*
 * A record of an id and a code with a photo group and its child photos, whose equality and hash
 * depend only on the code, ignoring letter case.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

 public class CodeItem {
  public String id;
  public String code;
  public PhotoItem group;
  public List<PhotoItem> children;
  @Override
  public boolean equals(Object obj) {
   try {
    CodeItem item = (CodeItem) obj;
    if (item == null) return false;
    return code == null ? item.code == null : code.equalsIgnoreCase(item.code) ;
   }catch (ClassCastException e){
    e.printStackTrace();
   }
   // Reached only for a non-CodeItem argument, where identity comparison returns false.
   return super.equals(obj);
  }
  @Override
  public int hashCode() {
   return code == null ? 0 : code.toLowerCase(Locale.ROOT).hashCode();
  }
 }
