package anta.u1310;

public final class u3a8c {
  public static void ⶰ(Object value, String name) {
    if (value == null) {
      throw new NullPointerException(name);
    }
  }
}
