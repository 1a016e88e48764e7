package expo.modules.playgames;

public final class R {

  private R() {
  }
}
