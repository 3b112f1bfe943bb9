// Stand-in for the in-app billing helper library and the store's billing service (a billing
// service, not rebuilt): one purchased product.
package billing;

public class PurchaseDetails {
  public final String productId;

  public PurchaseDetails(String productId) {
    this.productId = productId;
  }
}
