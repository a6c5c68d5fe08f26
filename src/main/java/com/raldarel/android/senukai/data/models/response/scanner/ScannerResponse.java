/*
 * Exposes the one product of the barcode lookup reply; getProduct returns null when the field was
 * never set.
 */
package com.raldarel.android.senukai.data.models.response.scanner;

import com.raldarel.android.senukai.data.models.response.products.Product;

/**
 * Reply of the barcode lookup: {"product": {...}}. Only the product id and default variant are
 * read; the full product is fetched afterwards.
 */
public class ScannerResponse {

    private Product product;

    public Product getProduct() {
        return product;
    }
}
