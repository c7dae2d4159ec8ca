package unnamed;

import java.util.List;

 public class CodeItem {
  public String id;
  public String code;
  public PhotoItem group;
  public List<PhotoItem> children;
  @Override
  public boolean equals(Object obj) {
   try {
    CodeItem item = (CodeItem) obj;
    return code.equalsIgnoreCase(item.code) ;
   }catch (ClassCastException e){
    e.printStackTrace();
   }
   return super.equals(obj);
  }
 }
