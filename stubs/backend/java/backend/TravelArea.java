/*
 * Part of the stand-in for the maker's SOAP back-end (see Backend); not a defect. Bus search, seat
 * layouts and the retailer's bus mark-up, flight stations, hotel search and bookings and
 * personal-loan leads, on the buses, airports, hotels, lenders and companies of the seed.
 */
package backend;

import static backend.TransferArea.find;
import static backend.TransferArea.obj;
import static backend.TransferArea.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

/**
 * Serves bus, flight-station, hotel and personal-loan calls by putting one handler per call name
 * into the given map, each of which checks the caller with s.auth, reads parameters through c.p
 * and answers with a string that starts with "100" on success or a plain message otherwise.
 * Handlers share the record lists held by State: bus tickets add rows to busBookings that seats
 * later counts as taken, and cancelling marks those rows CANCELLED so the seats free up again. A
 * hotel booking must be made provisional first and then confirmed, and only confirmed bookings
 * count against rooms in roomsLeft. A loan lead is created with its matching lender offers before
 * ApplyLead may send it to one of them. Bad dates or an unknown bus make the helpers throw
 * Call.Refused instead of returning a message.
 */
public class TravelArea implements Area {
    /** Months of the ApiUtils tenure choices 1..6. */
    private static final int[] TENURE_MONTHS = {0, 6, 12, 24, 36, 48, 60};

    @Override
    public void register(Map<String, Backend.Handler> m, State s) {
        // ---- Bus
        m.put("AbhiBusGetAllStations", c -> {
            s.auth(c);
            JsonObject o = obj("status", "success");
            o.add("stations", list(s.records("busStations")));
            return "100" + o;
        });
        m.put("AbhiBusGetAvailableService", c -> {
            State.User u = s.auth(c);
            String date = journey(c.p("journeyDate"));
            JsonArray services = new JsonArray();
            for (JsonObject bus : s.records("busServices")) {
                if (str(bus, "Source_ID").equals(c.p("sourceStationId"))
                        && str(bus, "Destination_ID").equals(c.p("destStationId"))) {
                    JsonObject o = bus.deepCopy();
                    o.addProperty("available_seats", String.valueOf(seats(s, bus, date, true).size()));
                    o.addProperty("jdate", date);
                    o.addProperty("BUS_START_DATE", date);
                    o.addProperty("RetailerFare", State.money(withMarkUp(s, u, new BigDecimal(str(bus, "Fare")))));
                    services.add(o);
                }
            }
            if (services.size() == 0) {
                return "No bus services on this route";
            }
            JsonObject o = obj("status", "success");
            o.add("services", services);
            return "100" + o;
        });
        m.put("AbhiBusBoardingPoints", c -> {
            s.auth(c);
            journey(c.p("journeyDate"));
            JsonObject bus = bus(s, c);
            JsonObject points = new JsonObject();
            points.add("boarding_info", bus.get("boarding_info"));
            points.add("dropping_info", bus.get("dropping_info"));
            JsonObject o = obj("status", "success");
            o.add("boarding_info", points);
            return "100" + o;
        });
        m.put("AbhiBusGetSeatLayout", c -> {
            State.User u = s.auth(c);
            String date = journey(c.p("journeyDate"));
            JsonObject bus = bus(s, c);
            JsonObject margin = find(s.records("busMarkUps"), "UserKey", u.userKey);
            JsonObject layout = obj("operatorId", str(bus, "operatorId"), "sourceStationID", str(bus, "Source_ID"),
                    "destinationStationID", str(bus, "Destination_ID"),
                    "route", station(s, str(bus, "Source_ID")) + " - " + station(s, str(bus, "Destination_ID")),
                    "JourneyDate", date, "ServiceID", str(bus, "Service_key"), "SeatLayoutID", str(bus, "layout_id"),
                    "upperTotalRows", "0", "upperTotalColumns", "0", "lowerTotalRows", str(bus, "rows"),
                    "lowerTotalColumns", str(bus, "cols"), "lowerDividerRow", str(bus, "aisle"), "upperDividerRow", "0",
                    "maxNumberOfSeats", "6", "tentativeSeats", "0",
                    "seatLayoutUniqueId", str(bus, "Service_key") + "-" + date.replace("/", ""),
                    "isAcSeat", str(bus, "isAcSeat"));
            JsonObject total = new JsonObject();
            total.add("lowerdeck_seat_nos", seats(s, bus, date, false));
            total.add("upperdeck_seat_nos", new JsonArray());
            layout.add("TotalSeatList", total);
            layout.add("retailerMargineDetails", obj("margineType", margin == null ? "-1" : str(margin, "margineType"),
                    "margineValue", margin == null ? "-1" : str(margin, "margineValue")));
            JsonObject o = obj("status", "success");
            o.add("seatlayout", layout);
            return "100" + o;
        });
        m.put("AbhiBusSetRetailerMargin", c -> {
            State.User u = s.auth(c);
            BigDecimal value;
            try {
                value = new BigDecimal(c.p("marginValue"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            if (!c.p("marginType").matches("[FP]") || value.signum() < 0
                    || (c.p("marginType").equals("P") && value.compareTo(BigDecimal.valueOf(100)) > 0)) {
                return "Invalid Input";
            }
            s.records("busMarkUps").removeIf(o -> str(o, "UserKey").equals(u.userKey));
            s.records("busMarkUps").add(obj("UserKey", u.userKey, "margineType", c.p("marginType"),
                    "margineValue", value.toPlainString(), "lastUpdatedDate", LocalDateTime.now().format(State.STAMP)));
            return "100Bus booking mark-up saved: " + (c.p("marginType").equals("F") ? "Rs " + value.toPlainString()
                    : value.toPlainString() + " %") + " a seat";
        });
        m.put("AbhiBusGetMarginDetails", c -> {
            State.User u = s.auth(c);
            JsonObject margin = find(s.records("busMarkUps"), "UserKey", u.userKey);
            if (margin == null) {
                return "100" + obj("margineType", "-1", "margineValue", "0",
                        "description", "No mark-up set: your customers pay the operator's fare");
            }
            JsonObject o = margin.deepCopy();
            o.remove("UserKey");
            o.addProperty("description", "Mark-up added to every seat you book");
            return "100" + o;
        });

        // Bus tickets
        m.put("AbhiBusBookTicket", c -> {
            State.User u = s.auth(c);
            String date = journey(c.p("journeyDate"));
            JsonObject bus = bus(s, c);
            String[] seats = c.p("bookTicketDetail").split("#\\*#\\*")[0].split(",");
            String free = "," + String.join(",", seats(s, bus, date, true).asList().stream()
                    .map(e -> e.getAsString().split(",")[0]).toList()) + ",";
            String boarding = point(bus, "boarding_info", c.p("boardingPointId"));
            String dropping = point(bus, "dropping_info", c.p("droppingPointId"));
            if (seats.length > 6 || boarding == null || dropping == null) {
                return "Invalid Input";
            }
            BigDecimal fare = new BigDecimal(str(bus, "Fare")), tax = new BigDecimal(str(bus, "serviceTax"));
            for (String seat : seats) {
                if (!free.contains("," + seat.trim() + ",")) {
                    return "Seat " + seat + " is no longer available";
                }
            }
            BigDecimal n = BigDecimal.valueOf(seats.length);
            JsonObject product = obj("ProdKey", "BUS", "ProdName", "Bus Ticket", "OurProdCode", str(bus, "operatorId"),
                    "ProdCategory", "Bus");
            String ticket = "BT" + s.nextTransferId();
            State.Txn t = s.sale(u, ticket, fare.add(tax).multiply(n), product);
            String[] fromTo = {station(s, str(bus, "Source_ID")), station(s, str(bus, "Destination_ID"))};
            s.records("busTickets").add(obj("ticketNumber", ticket, "UserKey", u.userKey, "operatorPnr", "PNR" + t.sNo,
                    "Service_key", str(bus, "Service_key"), "serviceName", str(bus, "Service_Name"),
                    "serviceNo", str(bus, "Service_Number"), "travelerAgentName", str(bus, "Traveler_Agent_Name"),
                    "busTypeName", str(bus, "Bus_Type_Name"), "journeyDate", date + " " + str(bus, "Start_time"),
                    "journeyFromTo", fromTo[0] + " - " + fromTo[1], "boardingPoint", boarding.split("\\^")[0],
                    "droppingPoint", dropping.split("\\^")[1], "landmark", boarding.split("\\^").length > 3
                            ? boarding.split("\\^")[3] : "", "seats", String.join(",", seats),
                    "seatFare", State.money(withMarkUp(s, u, fare).add(tax).multiply(n)), "amount", State.money(t.deducted),
                    "bookedOn", t.time.format(State.STAMP), "status", "BOOKED"));
            for (String seat : seats) {
                s.records("busBookings").add(obj("Service_key", str(bus, "Service_key"), "date", date,
                        "seat", seat.trim(), "ticket", ticket, "status", "BOOKED"));
            }
            return "100Ticket " + ticket + " booked: seat " + String.join(", ", seats) + ", " + fromTo[0] + " - " + fromTo[1]
                    + " on " + date + ". Rs " + State.money(t.deducted) + " debited from your balance.";
        });
        m.put("AbhiBusTicketDetails", c -> {
            JsonObject t = ticket(s, s.auth(c), c.p("ticketNumber"));
            if (t == null) {
                return "No ticket found with this number";
            }
            JsonObject o = t.deepCopy();
            o.remove("UserKey");
            return "100" + o;
        });
        m.put("AbhiBusCancelAmount", c -> {
            JsonObject t = ticket(s, s.auth(c), c.p("ticketNumber"));
            return t == null ? "No ticket found with this number" : cancelRefund(s, t, false);
        });
        m.put("AbhiBusCancelTicket", c -> {
            State.User u = s.auth(c);
            JsonObject t = ticket(s, u, c.p("ticketNumber"));
            String refund = t == null ? "No ticket found with this number" : cancelRefund(s, t, true);
            if (!refund.startsWith("100")) {
                return refund;
            }
            u.balance = u.balance.add(new BigDecimal(refund.substring(3)));
            return "100Ticket " + str(t, "ticketNumber") + " cancelled, Rs " + refund.substring(3) + " refunded to your balance";
        });

        // ---- Flights
        m.put("FlightGetAllStations", c -> {
            s.auth(c);
            return "100" + list(s.records("flightStations"));
        });

        // ---- Hotels
        m.put("searchHotel", c -> {
            State.User u = s.auth(c);
            LocalDate in = day(c.p("checkInDate")), out = day(c.p("checkOutDate"));
            int rooms, guests, count;
            try {
                rooms = Integer.parseInt(c.p("noOfRooms"));
                guests = Integer.parseInt(c.p("noOfAdults")) + Integer.parseInt(c.p("noOfChildren"));
                count = Integer.parseInt(c.p("hotelCount"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            long nights = ChronoUnit.DAYS.between(in, out);
            if (in.isBefore(LocalDate.now()) || nights < 1 || rooms < 1 || guests < 1) {
                return "Invalid Input";
            }
            JsonArray hotels = new JsonArray();
            int more = 0;
            for (JsonObject h : s.records("hotels")) {
                if (!str(h, "city").equalsIgnoreCase(c.p("cityName")) || roomsLeft(s, h, in, out) < rooms
                        || guests > rooms * Integer.parseInt(str(h, "guestsPerRoom"))) {
                    continue;
                }
                if (hotels.size() >= count) {
                    more++;
                    continue;
                }
                String price = State.money(new BigDecimal(str(h, "rate_per_night")).multiply(BigDecimal.valueOf(nights * rooms)));
                JsonObject o = h.deepCopy();
                o.add("priceInfo", obj("markUpAmount", "0", "markupType", "F", "payismPrice", price,
                        "priceReceivedFromOyo", price, "retailerMarkedUpInflatedPrice", price,
                        "retailerMarkedUpPayismPrice", price, "userKey", u.userKey));
                hotels.add(o);
            }
            JsonObject o = new JsonObject();
            o.add("hotelAvailabilitydetails", hotels);
            o.add("HotelsCount", obj("hotelscount", String.valueOf(more)));
            return "100" + o;
        });
        m.put("HotelProvisionalBooking", c -> {
            State.User u = s.auth(c);
            JsonObject h = find(s.records("hotels"), "HotelID", c.p("hotelId"));
            LocalDate in = day(c.p("checkInDate")), out = day(c.p("checkOutDate"));
            int rooms, guests;
            BigDecimal markUp;
            try {
                rooms = Integer.parseInt(c.p("noOfRooms"));
                guests = Integer.parseInt(c.p("noOfAdults")) + Integer.parseInt(c.p("noOfChildren"));
                markUp = new BigDecimal(c.p("markUp"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            long nights = ChronoUnit.DAYS.between(in, out);
            if (h == null || !str(h, "HotelKey").equals(c.p("hotelKey")) || in.isBefore(LocalDate.now()) || nights < 1
                    || rooms < 1 || guests < 1 || guests > rooms * Integer.parseInt(str(h, "guestsPerRoom"))
                    || markUp.signum() < 0) {
                return "Invalid Input";
            }
            int left = roomsLeft(s, h, in, out);
            if (left < rooms) {
                return "Only " + left + " room(s) left at " + str(h, "HotelName") + " for these dates";
            }
            BigDecimal price = new BigDecimal(str(h, "rate_per_night")).multiply(BigDecimal.valueOf(nights * rooms));
            String id = "HB" + s.nextTransferId();
            JsonObject b = obj("BookingId", id, "RefId", "EXT" + id.substring(2), "UserKey", u.userKey,
                    "HotelID", str(h, "HotelID"), "HotelName", str(h, "HotelName"), "HotelAddress", str(h, "HotelAddress"),
                    "CancellationPolicy", str(h, "CancellationPolicy"), "GuestName", u.name(), "Mobile", u.mobile,
                    "Email", u.email, "checkIn", c.p("checkInDate"), "checkOut", c.p("checkOutDate"),
                    "rooms", String.valueOf(rooms), "payismPrice", State.money(price),
                    "Amount", State.money(price.add(markUp)), "InvoiceId", "", "Status", "Provisional");
            s.records("hotelBookings").add(b);
            return "100" + obj("bookingId", id, "externalReferenceId", str(b, "RefId"), "status", "Provisional",
                    "payismPrice", str(b, "payismPrice"), "retailerMarkedUpPayismPrice", str(b, "Amount"));
        });
        m.put("HotelConfirmBooking", c -> {
            State.User u = s.auth(c);
            JsonObject b = hotelBooking(s, u, c.p("bookingId"));
            if (b == null || !str(b, "RefId").equals(c.p("externalReferenceId"))) {
                return "No booking found with this id";
            }
            if (!str(b, "Status").equals("Provisional")) {
                return "Booking is already " + str(b, "Status").toLowerCase();
            }
            JsonObject h = find(s.records("hotels"), "HotelID", str(b, "HotelID"));
            if (roomsLeft(s, h, day(str(b, "checkIn")), day(str(b, "checkOut"))) < Integer.parseInt(str(b, "rooms"))) {
                return "The rooms are no longer available for these dates";
            }
            State.Txn t = s.sale(u, str(b, "BookingId"), new BigDecimal(str(b, "payismPrice")), obj("ProdKey", "HOTEL",
                    "ProdName", "Hotel Booking", "OurProdCode", str(h, "HotelID"), "ProdCategory", "Hotel"));
            b.addProperty("Status", "Confirmed");
            b.addProperty("InvoiceId", "INV" + t.sNo);
            b.addProperty("deducted", State.money(t.deducted));
            return "100Booking " + str(b, "BookingId") + " confirmed at " + str(b, "HotelName") + ", " + str(b, "checkIn")
                    + " to " + str(b, "checkOut") + ". Rs " + State.money(t.deducted) + " debited from your balance.";
        });
        m.put("HotelBookingDetails", c -> {
            JsonObject b = hotelBooking(s, s.auth(c), c.p("bookingId"));
            if (b == null) {
                return "No booking found with this id";
            }
            JsonObject o = b.deepCopy();
            o.remove("UserKey");
            return "100" + o;
        });
        m.put("HotelCancelBooking", c -> {
            State.User u = s.auth(c);
            JsonObject b = hotelBooking(s, u, c.p("bookingId"));
            if (b == null || str(b, "Status").equals("Cancelled")) {
                return b == null ? "No booking found with this id" : "Booking is already cancelled";
            }
            LocalDateTime in = day(str(b, "checkIn")).atStartOfDay();
            if (!in.isAfter(LocalDateTime.now())) {
                return "The stay has started, the booking can't be cancelled";
            }
            String hours = str(find(s.records("hotels"), "HotelID", str(b, "HotelID")), "freeCancelHours");
            BigDecimal refund = str(b, "Status").equals("Confirmed") && !hours.isEmpty()
                    && in.minusHours(Long.parseLong(hours)).isAfter(LocalDateTime.now())
                    ? new BigDecimal(str(b, "deducted")) : BigDecimal.ZERO;
            u.balance = u.balance.add(refund);
            boolean confirmed = str(b, "Status").equals("Confirmed");
            b.addProperty("Status", "Cancelled");
            return "100Booking " + str(b, "BookingId") + " cancelled" + (!confirmed ? ""
                    : refund.signum() > 0 ? ", Rs " + State.money(refund) + " refunded to your balance"
                    : ", no refund under the hotel's cancellation policy");
        });

        // ---- Personal-loan leads
        m.put("ShowCompanyList", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonObject co : s.records("companies")) {
                if (str(co, "CompanyName").toLowerCase().startsWith(c.p("companyNamePrefix").toLowerCase())) {
                    list.add(co);
                }
            }
            return list.toString();
        });
        m.put("ShowPrimaryExistingBankList", c -> {
            s.auth(c);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.bankData.getAsJsonArray("banks")) {
                list.add(obj("BankId", str(e.getAsJsonObject(), "BankID"), "BankName", str(e.getAsJsonObject(), "BankName")));
            }
            return list.toString();
        });
        m.put("InsertApplicationFillStageDetails", c -> {
            State.User u = s.auth(c);
            BigDecimal income, amount;
            int tenure;
            try {
                income = new BigDecimal(c.p("monthlyIncome"));
                amount = new BigDecimal(c.p("loanAmount"));
                tenure = TENURE_MONTHS[Integer.parseInt(c.p("tenureId"))];
            } catch (RuntimeException e) {
                return "Invalid Input";
            }
            if (c.p("fullName").isEmpty() || !c.p("mobileNo").matches("\\d{10}") || tenure == 0
                    || !c.p("panNo").toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]") || amount.signum() <= 0) {
                return "Invalid Input";
            }
            String now = LocalDateTime.now().format(State.STAMP);
            JsonObject city = find(s.records("loanCities"), "CityID", c.p("residenceCityId"));
            JsonObject lead = obj("leadId", "LD" + (100000 + s.nextTransferId()), "UserKey", u.userKey,
                    "fullName", c.p("fullName"), "emailId", c.p("emailId"), "mobileNo", c.p("mobileNo"),
                    "city", city == null ? "" : str(city, "CityName"), "status", "Open", "stage", "Application filled",
                    "createdAt", now, "updateon", now, "offers", "");
            JsonArray offers = new JsonArray();
            for (JsonObject l : s.records("lenders")) {
                if (income.compareTo(new BigDecimal(str(l, "minIncome"))) >= 0
                        && amount.compareTo(new BigDecimal(str(l, "maxAmount"))) <= 0
                        && List.of(str(l, "employment").split(",")).contains(c.p("employmentTypeId"))) {
                    offers.add(obj("prodeuctname", str(l, "prodeuctname"), "processingfee", str(l, "processingfee"),
                            "productid", str(l, "productid"), "imageurl", str(l, "imageurl"),
                            "intrestrate", str(l, "intrestrate"), "leadid", str(lead, "leadId"),
                            "tenure", tenure + " months"));
                    lead.addProperty("offers", str(lead, "offers") + "," + str(l, "productid"));
                }
            }
            if (offers.size() == 0) {
                lead.addProperty("status", "Closed");
                lead.addProperty("stage", "No lender offer for this application");
            }
            s.records("leads").add(lead);
            return offers.size() == 0 ? "No lender offers a loan for this application (lead " + str(lead, "leadId") + ")"
                    : "100" + offers;
        });
        m.put("ApplyLead", c -> {
            JsonObject lead = lead(s, s.auth(c), c.p("leadId"));
            JsonObject lender = find(s.records("lenders"), "productid", c.p("productId"));
            if (lead == null || lender == null || !List.of(str(lead, "offers").split(",")).contains(c.p("productId"))) {
                return "Invalid Input";
            }
            if (!str(lead, "status").equals("Open")) {
                return "This lead is already " + str(lead, "status").toLowerCase() + ": " + str(lead, "stage");
            }
            lead.addProperty("status", "Applied");
            lead.addProperty("stage", "Sent to " + str(lender, "prodeuctname"));
            lead.addProperty("updateon", LocalDateTime.now().format(State.STAMP));
            return "100" + obj("displayMsg", "Your application " + str(lead, "leadId") + " was sent to "
                    + str(lender, "prodeuctname") + ". The lender will call " + str(lead, "mobileNo") + ".");
        });
        m.put("GetLeadsLog", c -> {
            State.User u = s.auth(c);
            int count;
            try {
                count = Integer.parseInt(c.p("count"));
            } catch (NumberFormatException e) {
                return "Invalid Input";
            }
            JsonArray list = new JsonArray();
            int more = 0;
            List<JsonObject> leads = s.records("leads");
            for (int i = leads.size() - 1; i >= 0; i--) {
                JsonObject l = leads.get(i);
                if (str(l, "UserKey").equals(u.userKey)) {
                    if (list.size() < count) {
                        list.add(obj("Sno", String.valueOf(list.size() + 1), "leadId", str(l, "leadId"),
                                "fullName", str(l, "fullName"), "emailId", str(l, "emailId"), "mobileNo", str(l, "mobileNo"),
                                "status", str(l, "status"), "stage", str(l, "stage"), "createdAt", str(l, "createdAt")));
                    } else {
                        more++;
                    }
                }
            }
            JsonObject o = new JsonObject();
            o.add("leadsAvailabilitydetails", list);
            o.add("LeadsCount", obj("leadcount", String.valueOf(more)));
            return "100" + o;
        });
        m.put("GetLeadsTrackingStatus", c -> {
            JsonObject l = lead(s, s.auth(c), c.p("leadId"));
            return l == null ? "Invalid Input" : "100" + obj("leadId", str(l, "leadId"), "fullName", str(l, "fullName"),
                    "emailId", str(l, "emailId"), "mobileNo", str(l, "mobileNo"), "city", str(l, "city"),
                    "leadstate", str(l, "status") + ": " + str(l, "stage"), "updateon", str(l, "updateon"));
        });
        m.put("PrivacyPolicyAPI", Area.plain(s, "100<html><body><p>Your details are shared only with the lender"
                + " you apply to.</p></body></html>"));
    }

    private static JsonArray list(List<JsonObject> items) {
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        return list;
    }

    /** The journey date as sent (dd/MM/yyyy), refused when bad or past. */
    private static String journey(String date) {
        if (State.date(date).isBefore(LocalDate.now())) {
            throw new Call.Refused("Invalid Input");
        }
        return date;
    }

    private static LocalDate day(String date) {
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                return LocalDate.parse(date, DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException ignored) {
            }
        }
        throw new Call.Refused("Invalid Input");
    }

    private static String station(State s, String id) {
        return str(find(s.records("busStations"), "Source_ID", id), "Station_Name");
    }

    private static JsonObject bus(State s, Call c) {
        JsonObject bus = find(s.records("busServices"), "Service_key", c.p("serviceKey"));
        if (bus == null || !str(bus, "operatorId").equals(c.p("operatorId"))) {
            throw new Call.Refused("Invalid Input");
        }
        return bus;
    }

    /**
     * The bus's seats as "name,row,col,type,avail,gender,fare,typeId,serviceTax" (the aisle row has
     * none), or only the free ones. A seat booked for that date is not free.
     */
    private static JsonArray seats(State s, JsonObject bus, String date, boolean freeOnly) {
        JsonArray list = new JsonArray();
        int rows = Integer.parseInt(str(bus, "rows")), cols = Integer.parseInt(str(bus, "cols"));
        List<String> ladies = List.of(str(bus, "ladies").split(","));
        int n = 0;
        for (int col = 1; col <= cols; col++) {
            for (int row = 1; row <= rows; row++) {
                if (row == Integer.parseInt(str(bus, "aisle"))) {
                    continue;
                }
                String name = String.valueOf(++n);
                boolean booked = false;
                for (JsonObject b : s.records("busBookings")) {
                    booked |= str(b, "Service_key").equals(str(bus, "Service_key")) && str(b, "date").equals(date)
                            && str(b, "seat").equals(name) && !str(b, "status").equals("CANCELLED");
                }
                if (!booked || !freeOnly) {
                    list.add(name + "," + row + "," + col + ",ST," + (booked ? "N" : "Y") + ","
                            + (ladies.contains(name) ? "F" : "M") + "," + str(bus, "Fare") + ",1," + str(bus, "serviceTax"));
                }
            }
        }
        return list;
    }

    /** The boarding or dropping entry ("^"-separated) that holds id, or null. */
    private static String point(JsonObject bus, String list, String id) {
        for (JsonElement e : bus.getAsJsonArray(list)) {
            if (!id.isEmpty() && List.of(e.getAsString().split("\\^")).contains(id)) {
                return e.getAsString();
            }
        }
        return null;
    }

    private static JsonObject ticket(State s, State.User u, String number) {
        JsonObject t = find(s.records("busTickets"), "ticketNumber", number);
        return t != null && str(t, "UserKey").equals(u.userKey) ? t : null;
    }

    /**
     * "100" + the refund of a booked ticket under its bus's fees ("percent a day or more ahead,
     * percent later"), else why not; cancel frees its seats.
     */
    private static String cancelRefund(State s, JsonObject t, boolean cancel) {
        JsonObject bus = find(s.records("busServices"), "Service_key", str(t, "Service_key"));
        String[] fees = str(bus, "cancelFees").split(",");
        LocalDateTime start = LocalDateTime.parse(str(t, "journeyDate"), DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a",
                java.util.Locale.ENGLISH));
        if (!str(t, "status").equals("BOOKED")) {
            return "Ticket is already " + str(t, "status").toLowerCase();
        }
        if (fees.length < 2) {
            return "Cancellation is not allowed for this bus";
        }
        if (!start.isAfter(LocalDateTime.now())) {
            return "The journey has started, the ticket can't be cancelled";
        }
        BigDecimal fee = new BigDecimal(fees[start.isAfter(LocalDateTime.now().plusDays(1)) ? 0 : 1]);
        BigDecimal amount = new BigDecimal(str(t, "amount"));
        BigDecimal refund = amount.subtract(amount.multiply(fee).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        if (cancel) {
            t.addProperty("status", "CANCELLED");
            for (JsonObject b : s.records("busBookings")) {
                if (str(b, "ticket").equals(str(t, "ticketNumber"))) {
                    b.addProperty("status", "CANCELLED");
                }
            }
        }
        return "100" + State.money(refund);
    }

    private static BigDecimal withMarkUp(State s, State.User u, BigDecimal fare) {
        JsonObject margin = find(s.records("busMarkUps"), "UserKey", u.userKey);
        if (margin == null) {
            return fare;
        }
        BigDecimal value = new BigDecimal(str(margin, "margineValue"));
        return str(margin, "margineType").equals("F") ? fare.add(value)
                : fare.add(fare.multiply(value).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    }

    /** Rooms of the hotel that no confirmed booking holds on any night from in to out. */
    private static int roomsLeft(State s, JsonObject h, LocalDate in, LocalDate out) {
        int taken = 0;
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int n = 0;
            for (JsonObject b : s.records("hotelBookings")) {
                if (str(b, "HotelID").equals(str(h, "HotelID")) && str(b, "Status").equals("Confirmed")
                        && !d.isBefore(day(str(b, "checkIn"))) && d.isBefore(day(str(b, "checkOut")))) {
                    n += Integer.parseInt(str(b, "rooms"));
                }
            }
            taken = Math.max(taken, n);
        }
        return Integer.parseInt(str(h, "rooms")) - taken;
    }

    private static JsonObject hotelBooking(State s, State.User u, String bookingId) {
        JsonObject b = find(s.records("hotelBookings"), "BookingId", bookingId);
        return b != null && str(b, "UserKey").equals(u.userKey) ? b : null;
    }

    private static JsonObject lead(State s, State.User u, String leadId) {
        JsonObject l = find(s.records("leads"), "leadId", leadId);
        return l != null && str(l, "UserKey").equals(u.userKey) ? l : null;
    }
}
