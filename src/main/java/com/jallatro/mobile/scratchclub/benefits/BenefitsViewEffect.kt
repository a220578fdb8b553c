/*
 * Empty marker type used as the benefits view model's effect type.
 */
package com.jallatro.mobile.scratchclub.benefits

class BenefitsViewEffect
