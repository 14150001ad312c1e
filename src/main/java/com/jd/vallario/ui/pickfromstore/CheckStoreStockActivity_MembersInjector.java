/*
 * Holds one static setter per injected field of CheckStoreStockActivity: customer repository,
 * Firebase logger, product repository and stock checker repository.
 */
package com.jd.vallario.ui.pickfromstore;

import com.vallario.domain.common.FirebaseLogger;
import com.vallario.domain.repositories.CustomerRepository;
import com.vallario.domain.repositories.ProductRepository;
import com.vallario.domain.repositories.StockCheckerRepository;

import dagger.MembersInjector;

/**
 * Static setters used by injection. Each writes a field directly, so the injected fields
 * must stay non-private in CheckStoreStockActivity.
 */
public abstract class CheckStoreStockActivity_MembersInjector implements MembersInjector<CheckStoreStockActivity> {
    public static void injectCustomerRepositoryClean(CheckStoreStockActivity checkStoreStockActivity, CustomerRepository customerRepository) {
        checkStoreStockActivity.customerRepositoryClean = customerRepository;
    }

    public static void injectFirebaseLogger(CheckStoreStockActivity checkStoreStockActivity, FirebaseLogger firebaseLogger) {
        checkStoreStockActivity.firebaseLogger = firebaseLogger;
    }

    /**
     * productRepository is handed to the presenter in onCreate, so this setter must have run
     * before then.
     */
    public static void injectProductRepository(CheckStoreStockActivity checkStoreStockActivity, ProductRepository productRepository) {
        checkStoreStockActivity.productRepository = productRepository;
    }

    /**
     * stockCheckerRepository is wrapped in a CheckStoreStockRepository in onCreate; if it were
     * still null there, the wrapper would receive null.
     */
    public static void injectStockCheckerRepository(CheckStoreStockActivity checkStoreStockActivity, StockCheckerRepository stockCheckerRepository) {
        checkStoreStockActivity.stockCheckerRepository = stockCheckerRepository;
    }
}
