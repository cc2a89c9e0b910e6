package router;

/**
 * The url schemes the router accepts: the app's own scheme and any extra ones.
 */
public final class SchemeConfig {

  private String scheme;
  private String[] extraSchemes;

  public String getScheme() {
    return scheme;
  }

  public void setScheme(String scheme) {
    this.scheme = scheme;
  }

  public String[] getExtraSchemes() {
    return extraSchemes;
  }

  public void setExtraSchemes(String[] extraSchemes) {
    this.extraSchemes = extraSchemes;
  }
}
