/*
 * Exercises the loyalty card flow for the logged-in test user. The card is found by e-mail,
 * activation is requested, and it is confirmed with the code the server records as sent. It must
 * then be the active card and feed the smart card balance before being deleted. A second test
 * checks how a validation error on the card number reaches the caller.
 */
package com.raldarel.android.senukai.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldarel.android.senukai.ServerTest;
import com.raldarel.android.senukai.data.models.response.loyalty.LoyaltyCard;
import com.raldarel.android.senukai.services.error.exceptions.AbstractException;

import org.junit.Test;

import java.util.List;

/** Loyalty cards (LoyaltyRepository) and the smart card balance built on them (SmartCardRepository). */
public class LoyaltyRepositoryTest extends ServerTest {

  @Test
  public void cardFoundByEmailIsConfirmedByCodeAndCountsInTheSmartCard() {
    logIn();
    LoyaltyRepository loyalty = component().loyaltyRepository();
    List<LoyaltyCard> found = loyalty.searchByCredential(EMAIL).toBlocking().value();
    assertEquals(1, found.size());
    LoyaltyCard card = found.get(0);
    assertEquals("Demo Shopper", card.getName());

    assertEquals("unconfirmed", loyalty.activate(card.getId(), "email").toBlocking().value().getState());
    // The code is read from the test server, so confirm can only work after activate has triggered
    // the send.
    String code = server.lastCodeSentTo(EMAIL);
    assertEquals("confirmed", loyalty.confirm(code, "email").toBlocking().value().getState());
    assertEquals(card.getId(), loyalty.getActive().toBlocking().last().getId());
    assertEquals("42.00 €", component().smartCardRepository().getSmartCard().toBlocking().last().getBalanceString());

    // delete takes a numeric id while the card exposes its id as a string, hence the parse.
    assertTrue(loyalty.delete(Long.parseLong(card.getId())).toBlocking().value());
    assertTrue(loyalty.getActive().toBlocking().last().isEmpty());
  }

  @Test
  public void malformedCardNumberGivesTheFieldMessage() {
    logIn();
    try {
      component().loyaltyRepository().searchByCardNumber("123").toBlocking().value();
      throw new AssertionError("a short card number was searched");
    } catch (AbstractException e) {
      // A one-element array lets the lambda store the message it is handed.
      String[] message = new String[1];
      e.parseError(text -> message[0] = text);
      assertEquals("must be 8 digits", message[0]);
    }
  }
}
