package app.question

import app.money3.CashType
import app.money3.MoneyChangeCandidate
import app.money3.MoneyQuestion

/**
 * A Money question from a payment: each candidate coin goes into the change a random number of
 * times within its bounds (both included), the price is the paid total minus that change.
 * [personDrawableResId] is the customer's picture and [rotationType] the question's rule.
 */
fun buildQuestion(
    personDrawableResId: Int,
    paid: List<CashType>,
    candidates: List<MoneyChangeCandidate>,
    rotationType: Int
): MoneyQuestion {
    val change = candidates.sumOf { it.cashType.value * (it.minCount..it.maxCount).random() }
    return MoneyQuestion(personDrawableResId, paid.sumOf { it.value } - change, paid, change, rotationType)
}
