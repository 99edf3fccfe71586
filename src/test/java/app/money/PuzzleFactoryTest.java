package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.money3.CashType;
import app.money3.MoneyQuestion;

import info.velreto.braintraining.R;

import org.junit.Test;

public class PuzzleFactoryTest {

    private static int paidTotal(MoneyQuestion question) {
        int total = 0;
        for (CashType cash : question.paid) {
            total += cash.value;
        }
        return total;
    }

    @Test
    public void everyRoundPricesThePaymentMinusTheChange() {
        for (int i = 0; i < 200; i++) {
            MoneyQuestion[] questions = {
                PuzzleFactory.createRound1(1, R.drawable.person1),
                PuzzleFactory.createRound2(2, R.drawable.person2),
                PuzzleFactory.createRound3(3, R.drawable.person3),
                PuzzleFactory.createRound4(4, R.drawable.person4),
                PuzzleFactory.createRound5(5, R.drawable.person5),
                PuzzleFactory.createSimpleRound(6, R.drawable.person6),
                PuzzleFactory.createSeriesRound(6, R.drawable.person7),
            };
            for (MoneyQuestion question : questions) {
                assertEquals(question.toString(), paidTotal(question), question.total + question.change);
                assertTrue(question.toString(), question.change > 0);
                assertTrue(question.toString(), question.total > 0);
            }
        }
    }

    @Test
    public void repeatForStaysWithinItsBounds() {
        for (int i = 0; i < 100; i++) {
            int size = CashType.YEN_10.repeatFor(1, 4).size();
            assertTrue(String.valueOf(size), size >= 1 && size <= 4);
        }
    }
}
