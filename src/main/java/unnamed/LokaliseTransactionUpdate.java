/*
 * Realm transaction callback that, when run with a realm, passes the stored project id and key
 * list to Lokalise.c.
 */
package unnamed;

import com.lokalise.sdk.Lokalise;

import java.util.List;

public final class LokaliseTransactionUpdate implements io.realm.n.a {

  public final long projectId;
  public final List keys;

  public LokaliseTransactionUpdate(long projectId, List keys) {
    this.projectId = projectId;
    this.keys = keys;
  }

  @Override public final void a(io.realm.n realm) {
    Lokalise.c(projectId, keys, realm);
  }
}
