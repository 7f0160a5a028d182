/*
 * Lazy initializer behind BleScanner.cacheHolder; a stateless singleton whose invoke returns the
 * shared AdvertCache.INSTANCE.
 */
package app.ble;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheFactory extends Lambda implements Function0 {
  public static final CacheFactory INSTANCE;


  public CacheFactory() {
    super(0);
    return;
  }

  @Override
  public Object invoke() {
    return AdvertCache.INSTANCE;
  }

  static {
    INSTANCE = new CacheFactory();
  }
}
