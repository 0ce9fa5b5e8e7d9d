/*
 * Copies keyset metadata into a new F0_2: the int from keyset.D() is set first as primaryKeyId,
 * then each element of keyset.C() becomes one E0_2 entry with its type URL string, KeyStatusType,
 * OutputPrefixType and int id. Entries are appended in iteration order, and only these fields are
 * copied.
 */
package app.crypto.tink;

import P8.A0_2;
import P8.E0_2;
import P8.F0_2;
import P8.z0_2;

import com.google.crypto.tink.proto.KeyStatusType;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.E_2;

import java.nio.charset.Charset;

public abstract class KeysetInfoConverter {

  public static final int VERSION;

  static {
    VERSION = 0;
    Charset.forName("UTF-8");
  }

  public static F0_2 toKeysetInfo(A0_2 keyset) {
    E_2 keysetInfo =
            F0_2.A();

    int primaryKeyId = keyset.D();
    keysetInfo.g();
    F0_2.y((F0_2) keysetInfo.c, primaryKeyId);

    // The cast assumes C() yields z0_2 elements; with no elements the result holds only the
    // primaryKeyId value and no entries.
    for (z0_2 key : (Iterable<z0_2>) keyset.C()) {

      E_2 keyInfoBuilder = E0_2.C();

      String typeUrl = key.C().D();

      keyInfoBuilder.g();
      E0_2.y((E0_2) keyInfoBuilder.c, typeUrl);

      KeyStatusType keyStatus = key.F();
      keyInfoBuilder.g();
      E0_2.A((E0_2) keyInfoBuilder.c, keyStatus);

      OutputPrefixType outputPrefixType = key.E();
      keyInfoBuilder.g();
      E0_2.z((E0_2) keyInfoBuilder.c, outputPrefixType);

      int keyId = key.D();
      keyInfoBuilder.g();
      E0_2.B((E0_2) keyInfoBuilder.c, keyId);

      E0_2 keyInfo = (E0_2) keyInfoBuilder.c();
      keysetInfo.g();
      F0_2.z((F0_2) keysetInfo.c, keyInfo);
    }

    return (F0_2) keysetInfo.c();
  }

}
