/*
 * Event carrying a string-to-string parameter map, stored and returned as given.
 */
package unnamed;

import com.jy.eval.corelib.event.BaseEvent;

import java.util.Map;

public class ParamsEvent extends BaseEvent
{
  private Map<String, String> params;

  public Map<String, String> getParams()
  {
    return this.params;
  }

  public void setParams(Map<String, String> paramMap)
  {
    this.params = paramMap;
  }
}
