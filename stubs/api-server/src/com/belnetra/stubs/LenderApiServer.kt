/*
 * STAND-IN, not the lender's server: a small in-memory HTTP server answering the routes that the
 * app's Retrofit services declare, for tests and local runs. It registers customers and devices,
 * issues and checks bearer tokens (plain random strings), and answers from what was posted.
 * Tests start it in-process on 127.0.0.1 with port 0; `main` starts it on a given port.
 */
package com.belnetra.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.imageio.ImageIO

class LenderApiServer(port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    private val routes = mutableListOf<Route>()

    /** The API base URL to give the app. */
    val url: String get() = "http://127.0.0.1:${http.address.port}$BASE"

    /** Slugs of consents the lender no longer offers; the catalogue leaves them out. */
    val withdrawnConsents: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** How many times a refresh token was traded for a new pair. */
    @Volatile var refreshCount = 0
        private set

    class Customer(val id: String, val email: String, val password: String) {
        var smsCode: String? = null
        val consents = ConcurrentHashMap<String, Boolean>()
        val devices = ConcurrentHashMap<String, String>()
        val notifications = mutableListOf<Notification>()
        val sessions = ConcurrentHashMap<String, Session>()
        val discountCodes = mutableListOf<DiscountCode>()
        var referredBy: String? = null
        var pep: Boolean? = null
        /** While set, the PEP state cannot be read: its route answers with a server error. */
        var pepStateFails = false
        var aml: Map<String, Any?> = emptyMap()
        var amlAddress: Map<String, Any?> = emptyMap()
        var pepVerification: Map<String, Any?> = emptyMap()
        var application: MutableMap<String, String>? = null
        var verification: String? = null
        var card: Map<String, Any?>? = null
        val reservations = mutableListOf<Map<String, Any?>>()
        val transactions = mutableListOf<Transaction>()
        var notificationMethod = "SMS"
        val referralCode: String get() = "REF" + id.take(6).uppercase()
    }

    /** A registration in progress; the e-mail counts as verified once the link mailed to it is followed. */
    class Registration(val email: String, val phone: String, val consents: List<String>) {
        @Volatile var emailVerified = false
        @Volatile var address: Map<String, Any?> = emptyMap()
    }

    data class Consent(val slug: String, val title: String, val subtitle: String, val content: String, val required: Boolean, val groups: Set<String>)
    data class Merchant(val id: String, val name: String, val logoUrl: String?, val productType: String)
    data class DiscountCode(val id: String, val code: String, val value: Int, val expiresAt: String?)
    data class Notification(val id: String, val title: String, var read: Boolean = false)
    data class Session(val id: String, val merchantName: String, val amount: Int, var status: String = "PENDING", val createdAt: String = LocalDateTime.now().withNano(0).toString())

    private val customers = ConcurrentHashMap<String, Customer>()
    private val registrations = ConcurrentHashMap<String, Registration>()
    /** The last mail sent to each address: the link that verifies its registration's e-mail. */
    private val mailbox = ConcurrentHashMap<String, String>()
    private val accessTokens = ConcurrentHashMap<String, String>()
    private val refreshTokens = ConcurrentHashMap<String, String>()
    private val campaignCodes = ConcurrentHashMap<String, Int>()
    private val verifications = ConcurrentHashMap<String, String>()

    /** What the lender offers; the server's own configuration, not answers. */
    private val consentCatalogue = listOf(
        Consent("terms", "Terms of use", "App terms and privacy notice", "The terms of the mobile app.", true, setOf("REGISTRATION", "MOBILE", "POST_APP_AUTH")),
        Consent("marketing", "Marketing", "Offers by e-mail", "Marketing messages.", false, setOf("REGISTRATION", "APP_SETTINGS")),
        Consent("promocode", "Promo codes", "Use of promo codes", "Rules of discount codes.", false, setOf("MOBILE", "APP_SETTINGS")),
        Consent("referral_program", "Referral programme", "Recommend the app to friends", "Referral rules.", false, setOf("REFERRAL_PROGRAM", "APP_SETTINGS")),
        Consent("card_terms", "Card terms", "Payment card agreement", "The card agreement.", true, setOf("MOBILE_CARD")),
        Consent("card_pep", "Politically exposed person", "I am a politically exposed person", "PEP statement.", false, setOf("MOBILE_CARD_PEP")),
        Consent("transaction_pn1_karta", "Pay later", "Pay for this purchase later", "Pay-later rules.", true, setOf("PNX_CARD_LIMIT_ACTIVATION")),
    )
    private val cardLayouts = listOf(
        mapOf("id" to "1", "name" to "GREEN", "url" to "${url}card-layouts/1/image", "hex" to "#2E7D32"),
        mapOf("id" to "2", "name" to "PURPLE", "url" to "${url}card-layouts/2/image", "hex" to "#6A1B9A"),
        mapOf("id" to "3", "name" to "BLACK", "url" to "${url}card-layouts/3/image", "hex" to "#212121"),
    )
    private val merchants = (1..30).map { Merchant("m$it", "Shop $it", null, if (it % 3 == 0) "PN1" else "CORE") }
    private val creditLimit = 200_000L

    init {
        route("POST", "oauth/token", auth = false) { c -> token(c) }
        route("POST", "customers/oauth/token", auth = false) { c -> token(c) }
        route("POST", "registrations", auth = false) { c ->
            val consents = c.body.getAsJsonArray("consents")?.map { it.asString }.orEmpty()
            if (consentsIn("REGISTRATION").any { it.required && it.slug !in consents }) return@route Reply(422)
            val uuid = UUID.randomUUID().toString()
            val email = c.str("email")
            registrations[uuid] = Registration(email, c.str("phone"), consents)
            mailbox[email] = "${url}registrations/$uuid/email-verification"
            Reply(201, mapOf("uuid" to uuid))
        }
        route("GET", "registrations/([^/]+)", auth = false) { c ->
            registrations[c.group(1)]?.let { Reply(200, mapOf("emailVerified" to it.emailVerified)) } ?: Reply(404)
        }
        route("GET", "registrations/([^/]+)/email-verification", auth = false) { c ->
            val registration = registrations[c.group(1)] ?: return@route Reply(404)
            registration.emailVerified = true
            Reply(200, mapOf("emailVerified" to true))
        }
        route("POST", "registrations/([^/]+)/app-pass", auth = false) { c ->
            val registration = registrations[c.group(1)] ?: return@route Reply(404)
            if (!registration.emailVerified) return@route Reply(409)
            val customer = addCustomer(registration.email, c.str("password"))
            registration.consents.forEach { customer.consents[it] = true }
            customer.smsCode = (100000..999999).random().toString()
            Reply(201, mapOf("confirmationCode" to customer.smsCode))
        }
        route("POST", "registrations/([^/]+)/address", auth = false) { c ->
            val registration = registrations[c.group(1)] ?: return@route Reply(404)
            registration.address = c.map()
            Reply(204)
        }
        route("GET", "consents", auth = false) { c -> Reply(200, consentsIn(c.query["groups"]).map(::consentJson)) }
        route("GET", "customers/me/consents/missing") { c ->
            Reply(200, consentsIn(c.query["groups"]).filter { c.me.consents[it.slug] != true }.map(::consentJson))
        }
        route("GET", "customers/me/consents") { c ->
            Reply(200, c.me.consents.map { (slug, value) -> mapOf("consentSlug" to slug, "version" to 1, "value" to value) })
        }
        route("PUT", "customers/me/consents") { c ->
            val slug = c.str("consentSlug")
            if (consentCatalogue.none { it.slug == slug }) return@route Reply(404)
            c.me.consents[slug] = c.body.get("value").asBoolean
            Reply(204)
        }
        route("POST", "customers/me/devices") { c ->
            val id = c.str("deviceId")
            if (c.me.devices.containsKey(id)) return@route Reply(409)
            c.me.devices[id] = c.str("firebaseToken")
            Reply(201)
        }
        route("PATCH", "customers/me/devices/([^/]+)") { c ->
            if (!c.me.devices.containsKey(c.group(1))) return@route Reply(404)
            c.me.devices[c.group(1)] = c.str("firebaseToken")
            Reply(204)
        }
        route("GET", "customers/me/notifications/count") { c -> Reply(200, mapOf("count" to synchronized(c.me) { c.me.notifications.count { !it.read } })) }
        route("PATCH", "customers/me/notifications/([^/]+)") { c ->
            val n = synchronized(c.me) { c.me.notifications.find { it.id == c.group(1) } } ?: return@route Reply(404)
            n.read = c.str("status") == "READ"
            Reply(200, mapOf("status" to "OK", "message" to "Notification ${n.id} is ${c.str("status")}"))
        }
        route("GET", "customers/me/discount-codes") { c -> Reply(200, page(synchronized(c.me) { c.me.discountCodes.toList() }, c)) }
        route("GET", "customers/me/discount-codes/([^/]+)") { c ->
            synchronized(c.me) { c.me.discountCodes.find { it.code == c.group(1) } }?.let { Reply(200, it) } ?: Reply(404)
        }
        route("POST", "customers/me/discount-codes") { c ->
            val code = c.str("code")
            val value = campaignCodes[code] ?: return@route Reply(404)
            synchronized(c.me) {
                if (c.me.discountCodes.any { it.code == code }) return@route Reply(409)
                c.me.discountCodes += DiscountCode(UUID.randomUUID().toString(), code, value, LocalDate.now().plusMonths(3).toString())
            }
            Reply(201)
        }
        route("GET", "customers/me/referral-code") { c -> Reply(200, mapOf("code" to c.me.referralCode)) }
        route("POST", "customers/me/referrals") { c ->
            val referrer = customers.values.find { it.referralCode == c.str("code") } ?: return@route Reply(404)
            if (referrer == c.me || c.me.referredBy != null) return@route Reply(409)
            c.me.referredBy = referrer.id
            Reply(201)
        }
        route("GET", "customers/me/transaction-sessions/([^/]+)") { c -> c.me.sessions[c.group(1)]?.let { Reply(200, it) } ?: Reply(404) }
        route("PATCH", "customers/me/transaction-sessions/([^/]+)") { c ->
            val session = c.me.sessions[c.group(1)] ?: return@route Reply(404)
            if (session.status != "PENDING") return@route Reply(409)
            session.status = c.str("status")
            Reply(204)
        }
        route("GET", "customers/([^/]+)/card-transactions/([^/]+)/status") { c ->
            c.me.sessions[c.group(2)]?.let { Reply(200, mapOf("status" to it.status)) } ?: Reply(404)
        }
        route("GET", "merchants", auth = false) { c ->
            val query = c.query["query"]?.lowercase()
            Reply(200, page(merchants.filter { query == null || query in it.name.lowercase() }, c))
        }
        route("GET", "customers/me/actions") { c ->
            // The names the app maps to its flows (UserActions): the AML flow collects the AML data and the
            // PEP statement; a customer who stated being a PEP then owes the PEP verification.
            Reply(200, mapOf("requiredActions" to listOfNotNull(
                "AML".takeIf { c.me.aml.isEmpty() || c.me.pep == null },
                "PEP_VERIFICATION".takeIf { c.me.pep == true && c.me.pepVerification.isEmpty() },
            )))
        }
        route("GET", "customers/me/pep") { c -> if (c.me.pepStateFails) Reply(500) else Reply(200, mapOf("isPep" to (c.me.pep == true))) }
        route("POST", "customers/me/pep") { c -> c.me.pep = c.body.get("isPep").asBoolean; Reply(204) }
        route("POST", "customers/me/pep/verification") { c ->
            val answers = c.map()
            // At least one source of each kind; OTHER only with its text.
            val complete = listOf("assetSources" to "assetSourceOther", "fundsSources" to "fundsSourceOther").all { (kind, other) ->
                val sources = answers[kind] as? List<*> ?: emptyList<Any>()
                sources.isNotEmpty() && ("OTHER" !in sources || !(answers[other] as? String).isNullOrBlank())
            }
            if (!complete) return@route Reply(422)
            c.me.pepVerification = answers
            Reply(204)
        }
        route("POST", "customers/me/identity-card-verifications") { c -> Reply(200, mapOf("valid" to idCardValid(c.str("idNumber"), c.str("expirationDate")))) }
        route("POST", "customers/me/verifications") { c ->
            val token = UUID.randomUUID().toString()
            verifications[token] = c.me.id
            c.me.verification = "IN_PROGRESS"
            Reply(201, mapOf("url" to "${url}verification/$token?s=$token"))
        }
        route("GET", "verification/([^/?]+)/(success|refuse)", auth = false) { c ->
            val customer = verifications[c.group(1)]?.let { customers[it] } ?: return@route Reply(404)
            customer.verification = if (c.group(2) == "success") "OK" else "FAILED"
            Reply(200, mapOf("verification" to customer.verification))
        }
        route("POST", "customers/me/aml/address") { c -> c.me.amlAddress = c.map(); Reply(204) }
        route("GET", "customers/me/aml/address") { c -> Reply(200, mapOf("required" to c.me.amlAddress.isEmpty())) }
        route("GET", "customers/me/aml/id-document") { c ->
            Reply(200, mapOf("valid" to (idCardValid(c.me.aml["idCardNumber"]?.toString().orEmpty(), c.me.aml["idCardExpirationDate"]?.toString().orEmpty()) == true)))
        }
        route("POST", "customers/me/aml") { c -> c.me.aml = c.map(); Reply(204) }
        route("GET", "card-layouts", auth = false) { Reply(200, mapOf("items" to cardLayouts)) }
        route("GET", "card-layouts/([^/]+)/image", auth = false) { c ->
            val layout = cardLayouts.find { it["id"] == c.group(1) } ?: return@route Reply(404)
            Reply(200, raw = cardImage(layout["hex"] as String), type = "image/png")
        }
        route("GET", "customers/me/card-application") { c -> c.me.application?.let { Reply(200, it) } ?: Reply(404) }
        route("POST", "customers/me/card-application") { c ->
            if (c.me.application != null) return@route Reply(409)
            c.me.application = c.strings()
            Reply(201)
        }
        route("PATCH", "customers/me/card-application") { c ->
            val app = c.me.application ?: return@route Reply(404)
            app.putAll(c.strings())
            Reply(204)
        }
        route("GET", "customers/me/card-application/status") { c -> Reply(200, mapOf("status" to cardStatus(c.me))) }
        route("POST", "customers/me/card-application/finalize") { c ->
            if (cardStatus(c.me) != "Ready") return@route Reply(409)
            val layout = cardLayouts.find { it["name"] == c.me.application?.get("name") }
            c.me.card = mapOf("id" to UUID.randomUUID().toString(), "maskedNumber" to "**** " + (1000..9999).random(), "layout" to layout)
            Reply(204)
        }
        route("GET", "customers/me/card") { c -> c.me.card?.let { Reply(200, it) } ?: Reply(404) }
        route("GET", "customers/me/card-limits/agreement-draft") { c ->
            Reply(200, raw = pdf("Draft agreement for ${c.me.email}"), type = "application/pdf")
        }
        route("GET", "customers/me/card-limits/([^/]+)") { c ->
            val merchant = merchants.find { it.id == c.group(1) } ?: return@route Reply(404)
            val available = creditLimit - reserved(c.me)
            Reply(200, mapOf(
                "merchant" to merchant.id, "productType" to merchant.productType, "limit" to creditLimit, "available" to available,
                "noLimitReason" to when { c.me.card == null -> "BELNETRA_ERROR"; available <= 0 -> "LIMIT_ERROR"; else -> null },
            ))
        }
        route("POST", "customers/me/card-limits/reservations") { c ->
            val amount = c.body.get("amount").asLong
            if (amount <= 0 || amount > creditLimit - reserved(c.me)) return@route Reply(422)
            val reservation = mapOf("id" to UUID.randomUUID().toString(), "amount" to amount, "merchant" to c.str("merchant"),
                "merchantName" to merchants.find { it.id == c.str("merchant") }?.name, "expiresAt" to limitExpiry())
            synchronized(c.me) { c.me.reservations += reservation }
            Reply(201, reservation)
        }
        route("GET", "card-limits/costs-projection") { c ->
            val amount = c.query["amount"]?.toLongOrNull() ?: return@route Reply(400)
            val count = 4
            val fee = amount * 2 / 100
            Reply(200, mapOf("amount" to amount, "installmentCount" to count, "fee" to fee, "interest" to 0, "totalAmountPayable" to amount + fee, "duration" to count))
        }
        route("GET", "card-limits/offers") { c ->
            val amount = c.query["amount"]?.toLongOrNull() ?: return@route Reply(400)
            Reply(200, mapOf("items" to listOf(3, 6, 12).map { months -> offer(amount, months) }))
        }
    }

    // ---- dashboard: limit, settings, shops, purchases paid in installments ----

    data class Shop(val id: String, val name: String, val types: Set<String>, val category: String, val promoted: Boolean, val position: Int)
    class Installment(val number: Int, var amount: Int, val dueDate: LocalDate, var paid: Boolean = false)
    class Transaction(val id: String, val merchantName: String, val orderNumber: String, val orderDate: LocalDate, val amount: Int, val installments: List<Installment>) {
        var status = "NEW"
        var paidAt: LocalDate? = null
        val amountToPay: Int get() = installments.filter { !it.paid }.sumOf { it.amount }
    }

    private val purchaseLimit = 2_000
    private val shopCategories = listOf("fashion" to "Fashion", "electronics" to "Electronics", "home" to "Home")
    private val shops = (1..24).map { i ->
        val types = when (i % 3) { 0 -> setOf("OFFLINE"); 1 -> setOf("ONLINE"); else -> setOf("ONLINE", "APP_ONLINE_PARTNERS") }
        Shop("s$i", "Shop $i", types, shopCategories[(i / 3) % 3].first, promoted = i <= 6, position = 25 - i)
    }

    init {
        route("GET", "customers/me") { c -> Reply(200, mapOf("id" to c.me.id, "email" to c.me.email, "verified" to (c.me.verification == "OK"))) }
        route("GET", "customers/me/limit") { c ->
            val limit = if (c.me.verification == "OK") purchaseLimit else 0
            val debt = synchronized(c.me) { c.me.transactions.sumOf { it.amountToPay } }
            Reply(200, mapOf("limit" to limit, "available" to maxOf(0, limit - debt), "debt" to debt))
        }
        route("GET", "customers/me/limit/increase-suggestions") { c ->
            Reply(200, mapOf("verificationTransfer" to (c.me.verification == null || c.me.verification == "FAILED")))
        }
        route("GET", "customers/me/settings") { c -> Reply(200, mapOf("preferredNotificationMethod" to c.me.notificationMethod)) }
        route("PATCH", "customers/me/settings") { c ->
            val method = c.str("preferredNotificationMethod").takeIf { it == "APP" || it == "SMS" } ?: return@route Reply(422)
            c.me.notificationMethod = method
            Reply(204)
        }
        route("POST", "customers/me/logout") { c ->
            accessTokens.values.removeAll { it == c.me.id }
            refreshTokens.values.removeAll { it == c.me.id }
            c.me.devices.clear()
            Reply(204)
        }
        route("GET", "shops", auth = false) { c ->
            val found = shopsFor(c).let { list -> if (c.query["orderBy"] == "position") list.sortedBy { it.position } else list }
            Reply(200, page(found.let { if (c.query["dir"] == "desc") it.reversed() else it }.map(::shopJson), c))
        }
        route("GET", "shops/count", auth = false) { c -> Reply(200, mapOf("totalCount" to shopsFor(c).size)) }
        route("GET", "shops/categories", auth = false) { Reply(200, shopCategories.map { (slug, name) -> mapOf("slug" to slug, "name" to name) }) }
        route("GET", "customers/me/shops/([^/]+)/barcode") { c ->
            val shop = shops.find { it.id == c.group(1) && "OFFLINE" in it.types } ?: return@route Reply(404)
            val digits = "%012d".format(Math.floorMod((c.me.id + shop.id).hashCode().toLong(), 1_000_000_000_000L))
            Reply(200, mapOf("url" to "${url}barcodes/$digits.png"))
        }
        route("GET", "barcodes/([0-9]+)\\.png", auth = false) { c -> Reply(200, raw = barcodePng(c.group(1)), type = "image/png") }
        route("GET", "customers/me/transactions") { c -> Reply(200, synchronized(c.me) { c.me.transactions.map(::transactionJson) }) }
        route("GET", "customers/me/transactions/([^/]+)") { c ->
            synchronized(c.me) { c.me.transactions.find { it.id == c.group(1) } }?.let { Reply(200, transactionJson(it)) } ?: Reply(404)
        }
        route("POST", "customers/me/discount-codes/([^/]+)/payments") { c ->
            synchronized(c.me) {
                val code = c.me.discountCodes.find { it.id == c.group(1) } ?: return@route Reply(404)
                val transaction = c.me.transactions.find { it.id == c.str("transactionId") } ?: return@route Reply(404)
                if (transaction.status != "NEW") return@route Reply(409)
                var left = code.value
                for (installment in transaction.installments.filter { !it.paid }) {
                    val used = minOf(left, installment.amount)
                    installment.amount -= used
                    left -= used
                    if (installment.amount == 0) installment.paid = true
                }
                c.me.discountCodes.remove(code)
                if (transaction.amountToPay == 0) transaction.apply { status = "PAID"; paidAt = LocalDate.now() }
            }
            Reply(204)
        }
    }

    /** The customer bought at [merchantName] for [amount], to pay in [installmentCount] monthly installments from next month. */
    fun addPurchase(customer: Customer, merchantName: String, amount: Int, installmentCount: Int = 3, orderDate: LocalDate = LocalDate.now()): Transaction {
        val installments = (1..installmentCount).map { n ->
            Installment(n, amount / installmentCount + if (n == 1) amount % installmentCount else 0, orderDate.plusMonths(n.toLong()))
        }
        val number = synchronized(customer) { customer.transactions.size + 1 }
        return Transaction(UUID.randomUUID().toString(), merchantName, "ORD/$number", orderDate, amount, installments)
            .also { synchronized(customer) { customer.transactions += it } }
    }

    private fun shopsFor(c: Call): List<Shop> {
        val query = c.query["query"]?.lowercase()
        return shops.filter { shop ->
            (c.query["type"] == null || c.query["type"] in shop.types) && (c.query["promoted"] != "true" || shop.promoted) &&
                (c.query["category"] == null || c.query["category"] == shop.category) && (query == null || query in shop.name.lowercase())
        }
    }

    private fun shopJson(s: Shop) =
        mapOf("id" to s.id, "name" to s.name, "logoUrl" to null, "url" to if ("ONLINE" in s.types) "https://${s.id}.shop.example/" else null, "category" to s.category)

    private fun transactionJson(t: Transaction) = mapOf(
        "id" to t.id, "merchantName" to t.merchantName, "orderNumber" to t.orderNumber, "agreementNumber" to "AGR/${t.orderNumber}",
        "orderDate" to t.orderDate.toString(), "amount" to t.amount, "amountToPay" to t.amountToPay, "status" to t.status, "paidAt" to t.paidAt?.toString(),
        "installments" to t.installments.map { mapOf("number" to it.number, "amount" to it.amount, "dueDate" to it.dueDate.toString(), "paid" to it.paid) },
    )

    /** A black-on-white bar pattern of [digits] (two bars a digit, wide for odd), as a PNG. */
    private fun barcodePng(digits: String): ByteArray {
        val image = BufferedImage(digits.length * 12 + 20, 60, BufferedImage.TYPE_BYTE_BINARY)
        val g = image.createGraphics().apply { color = Color.WHITE; fillRect(0, 0, image.width, image.height); color = Color.BLACK }
        digits.forEachIndexed { i, d -> g.fillRect(10 + i * 12, 5, if ((d - '0') % 2 == 1) 4 else 2, 50); g.fillRect(16 + i * 12, 5, 2, 50) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun start(): LenderApiServer = apply {
        http.createContext(BASE) { exchange -> handle(exchange) }
        http.start()
    }

    fun stop() = http.stop(0)

    /** Signs a customer up as the registration flow would; returns the customer. */
    fun addCustomer(email: String, password: String): Customer =
        customers.values.find { it.email == email } ?: Customer(UUID.randomUUID().toString(), email, password).also { customers[it.id] = it }

    /** The link in the last mail sent to [email], as a mail app would open it. */
    fun mailedLink(email: String): String? = mailbox[email]

    fun registrationOf(email: String): Registration? = registrations.values.find { it.email == email }

    fun customerOf(email: String): Customer? = customers.values.find { it.email == email }

    /** Every access token issued so far stops working, as when they expire. */
    fun expireAccessTokens() = accessTokens.clear()

    /** A discount code the lender hands out, worth [value] grosze. */
    fun addCampaignCode(code: String, value: Int) { campaignCodes[code] = value }

    /** A shop asks the customer to confirm a payment; the customer gets a notification. */
    fun addTransactionSession(customer: Customer, merchantName: String, amount: Int): Session =
        Session(UUID.randomUUID().toString(), merchantName, amount).also { session ->
            customer.sessions[session.id] = session
            synchronized(customer) { customer.notifications += Notification(UUID.randomUUID().toString(), "Confirm payment at $merchantName") }
        }

    private fun token(c: Call): Reply {
        val customer = when (c.form["grant_type"]) {
            "password" -> customers.values.find { it.email == c.form["username"] && it.password == c.form["password"] }
                .takeIf { c.headers("Authorization") == BASIC }
            "confirmation_code" -> customers.values.find { it.smsCode != null && it.smsCode == c.form["code"] }
                .takeIf { c.form["client_id"] == "android_2fa" && c.form["client_secret"] == "android_2fa" }
            "refresh_token" -> refreshTokens.remove(c.form["refresh_token"].orEmpty())?.let { customers[it] }
                ?.also { refreshCount++ }
            else -> return Reply(400, mapOf("error" to "unsupported_grant_type"))
        } ?: return Reply(400, mapOf("error" to "invalid_grant"))
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = customer.id
        refreshTokens[refresh] = customer.id
        return Reply(200, mapOf("access_token" to access, "refresh_token" to refresh, "expires_in" to 3600))
    }

    private fun cardStatus(me: Customer): String {
        val app = me.application ?: return "NotStarted"
        return when {
            me.card != null -> "Finished"
            me.pep == true -> "RequireCustomerPepContact"
            APPLICATION_FIELDS.any { app[it].isNullOrBlank() } -> "Started"
            me.verification == null -> "RequireVerificationTransfer"
            me.verification == "IN_PROGRESS" -> "VerificationTransferInProgress"
            me.verification == "FAILED" -> "VerificationTransferFailure"
            else -> "Ready"
        }
    }

    private fun idCardValid(number: String, date: String): Boolean? {
        val expiry = runCatching { LocalDate.parse(date.take(10)) }.getOrNull() ?: return null
        return Regex("[A-Z]{3}[0-9]{6}").matches(number.uppercase()) && expiry.isAfter(LocalDate.now())
    }

    private fun reserved(me: Customer) = synchronized(me) { me.reservations.sumOf { it["amount"] as Long } }

    private fun offer(amount: Long, months: Int): Map<String, Any> {
        val commission = amount * months / 100
        val interest = amount * 8 * months / 1200
        return mapOf(
            "amountMin" to "100", "amountMax" to creditLimit.toString(), "installmentCount" to months,
            "baseCommission" to "$months%", "interestRate" to "8%", "rrso" to "${months + 8}%", "loanDuration" to months,
            "sumOfCost" to mapOf("capital" to amount, "amountToPay" to amount + commission + interest, "commission" to commission, "interest" to interest),
        )
    }

    private fun consentsIn(groups: String?) = groups.orEmpty().split(",").toSet().let { wanted -> consentCatalogue.filter { it.groups.any(wanted::contains) && it.slug !in withdrawnConsents } }

    private fun consentJson(c: Consent) =
        mapOf("slug" to c.slug, "title" to c.title, "subtitle" to c.subtitle, "content" to c.content, "required" to c.required)

    private fun page(items: List<Any>, c: Call): Map<String, Any> {
        val limit = c.query["limit"]?.toIntOrNull() ?: 20
        val page = c.query["page"]?.toIntOrNull() ?: 1
        return mapOf("items" to items.drop((page - 1) * limit).take(limit), "totalCount" to items.size)
    }

    /** A card design's picture: the card in its colour. */
    private fun cardImage(hex: String): ByteArray {
        val image = BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.decode(hex); fillRect(0, 0, 320, 200) }
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    private fun pdf(text: String) = "%PDF-1.4\n% $text\n%%EOF\n".toByteArray()

    // ---- card limits and card payments: the running limit, cancelling it, a payment's details ----

    /** A limit runs for half an hour from when it is reserved or renewed; times are UTC. */
    private fun limitExpiry() = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(30).withNano(0).toString()

    /** The limit reserved last, while its time runs. */
    private fun activeReservation(me: Customer) =
        synchronized(me) { me.reservations.lastOrNull() }?.takeIf { LocalDateTime.parse(it["expiresAt"] as String).isAfter(LocalDateTime.now(ZoneOffset.UTC)) }

    init {
        route("GET", "customers/me/card-limits/reservations/active") { c -> activeReservation(c.me)?.let { Reply(200, it) } ?: Reply(404) }
        route("PATCH", "customers/me/card-limits/reservations/active") { c ->
            synchronized(c.me) {
                val active = activeReservation(c.me) ?: return@route Reply(404)
                val renewed = active + ("expiresAt" to limitExpiry())
                c.me.reservations[c.me.reservations.indexOf(active)] = renewed
                Reply(200, renewed)
            }
        }
        route("DELETE", "customers/me/card-limits/([^/]+)") { c ->
            if (synchronized(c.me) { c.me.reservations.removeAll { it["merchant"] == c.group(1) } }) Reply(204) else Reply(404)
        }
        route("GET", "customers/me/card-transactions/([^/]+)") { c ->
            val session = c.me.sessions[c.group(1)] ?: return@route Reply(404)
            val card = c.me.card ?: return@route Reply(404)
            Reply(200, mapOf("id" to session.id, "merchantName" to session.merchantName, "amount" to session.amount, "date" to session.createdAt, "cardMask" to card["maskedNumber"]))
        }
    }

    // ---- plumbing ----

    private class Route(val method: String, val pattern: Regex, val auth: Boolean, val handler: (Call) -> Reply)

    class Reply(val code: Int, val body: Any? = null, val raw: ByteArray? = null, val type: String = "application/json")

    private inner class Call(val exchange: HttpExchange, val match: MatchResult, val customer: Customer?, text: String) {
        val query: Map<String, String> = decode(exchange.requestURI.rawQuery)
        val form: Map<String, String> = if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) decode(text) else emptyMap()
        val body: JsonObject = if (form.isEmpty() && text.isNotBlank()) JsonParser.parseString(text).asJsonObject else JsonObject()
        val me: Customer get() = customer!!
        fun group(i: Int) = match.groupValues[i]
        fun headers(name: String): String? = exchange.requestHeaders.getFirst(name)
        fun str(name: String): String = body.get(name)?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        fun map(): Map<String, Any?> = gson.fromJson<Map<String, Any?>>(body, Map::class.java)
        fun strings(): MutableMap<String, String> = body.entrySet().filter { !it.value.isJsonNull }.associate { it.key to it.value.asString }.toMutableMap()
    }

    private fun route(method: String, path: String, auth: Boolean = true, handler: (Call) -> Reply) {
        routes += Route(method, Regex(path), auth, handler)
    }

    private fun handle(exchange: HttpExchange) {
        try {
            send(exchange, reply(exchange))
        } finally {
            exchange.close()
        }
    }

    private fun reply(exchange: HttpExchange): Reply {
        val path = exchange.requestURI.path.removePrefix(BASE)
        val text = exchange.requestBody.readBytes().decodeToString()
        val candidates = routes.mapNotNull { r -> r.pattern.matchEntire(path)?.let { r to it } }
        val (route, match) = candidates.find { it.first.method == exchange.requestMethod }
            ?: return Reply(if (candidates.isEmpty()) 404 else 405)
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val customer = bearer?.let(accessTokens::get)?.let(customers::get)
        if (route.auth && customer == null) return Reply(401)
        return try {
            route.handler(Call(exchange, match, customer, text))
        } catch (e: RuntimeException) {
            Reply(400, mapOf("error" to e.toString()))
        }
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        val bytes = reply.raw ?: reply.body?.let { gson.toJson(it).toByteArray() }
        exchange.responseHeaders.add("Content-Type", reply.type)
        if (bytes == null || reply.code == 204) {
            exchange.sendResponseHeaders(reply.code, -1)
        } else {
            exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }

    private fun decode(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }

    companion object {
        private const val BASE = "/v3/"
        private const val BASIC = "Basic YW5kcm9pZDphbmRyb2lk"
        private val APPLICATION_FIELDS = listOf("name", "countryOfBirth", "issueIdNumber", "issueIdDate", "city", "street", "buildingNumber", "postCode")

        /** `main [port]`: serves on 127.0.0.1 (default port 8080) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = LenderApiServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Lender API stand-in at ${server.url}")
        }
    }
}
