/*
 * Binds a list of transaction history records to rows of history_list_item_layout. getView reuses
 * a recycled row when one is passed in and finds its eight text views. It fills them with the date
 * and time, a rupee-prefixed amount, the card, reference, holder name and the labelled type and
 * statuses. Three switch helpers turn numeric code strings into labels, return any unknown code
 * unchanged and return null for null. Those text views are instance fields shared by every row and
 * overwritten on each getView call, so they only ever point at the row currently being bound.
 */
package com.bramerel.ecaps.retailer.Mosambee;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bramerel.ecaps.R;

import java.util.ArrayList;

public class HistoryAdapter extends BaseAdapter {
    private String TAG = "HistoryAdapter";
    /**
     * The list is stored as passed in, not copied, so getCount and getItem always read the
     * caller's current contents.
     */
    private ArrayList<HistoryListItem> historyListItems;
    private Context context;
    LayoutInflater inflater;

    /**
     * These shared fields are reassigned on every getView call and stay valid only while that call
     * binds its row.
     */
    TextView translog_time,amount,transactionType,cardType,referenceNumber,holderName,transaction_status,settlement_status;

    public HistoryAdapter(ArrayList<HistoryListItem> value, Context context) {
        this.historyListItems = value;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return historyListItems.size();
    }

    @Override
    public Object getItem(int position) {
        return historyListItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers have to tell rows apart by position rather than by
        // id.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            HistoryListItem historyList = historyListItems.get(position);
            // A recycled row keeps its old text and colours, but every field below is set again,
            // including a background in both branches of each colour check, so nothing from the
            // previous record stays visible.
            if (convertView == null)
                convertView = inflater.inflate(R.layout.history_list_item_layout, null);

            translog_time = (TextView) convertView.findViewById(R.id.translog_time);
            amount = (TextView) convertView.findViewById(R.id.amount);
            transactionType = (TextView) convertView.findViewById(R.id.transactionType);
            cardType = (TextView) convertView.findViewById(R.id.cardType);
            referenceNumber = (TextView) convertView.findViewById(R.id.referenceNumber);
            holderName = (TextView) convertView.findViewById(R.id.holderName);
            transaction_status = (TextView) convertView.findViewById(R.id.transaction_status);
            settlement_status = (TextView) convertView.findViewById(R.id.settlement_status);


            translog_time.setText(historyList.getTransactionDate() + " " + historyList.getTransactionTime());
            // The rupee sign comes from a string resource and is joined by a space, so an amount
            // of "250" shows as the symbol, a space, then 250.
            amount.setText(context.getResources().getText(R.string.rs) + " " + historyList.getTransactionAmount());
            transactionType.setText(getTransactionsType(historyList.getTransactionType()));
            // Name and number are combined as name (number), e.g. "Debit" and "1234" become "Debit
            // (1234)".
            cardType.setText(historyList.getCardName() + " ("+historyList.getCardNumber()+")");
            referenceNumber.setText(historyList.getTransactionId());
            holderName.setText(historyList.getCardHolderName());
            transaction_status.setText(getTransactionsStatus(historyList.getTransactionStatus()));
            settlement_status.setText(getSettlementStatus(historyList.getSettlementStatus()));

            // Calling equals on the literal keeps a null status from throwing; code "2" (Settled)
            // gets green, and "1", null or any other code gets blue.
            if ("2".equals(historyList.getSettlementStatus())) {
                settlement_status.setBackgroundColor(context.getResources().getColor(R.color.green_text));
            } else {
                settlement_status.setBackgroundColor(context.getResources().getColor(R.color.blue));
            }

            // Only code "2", labelled Approved, is green; every other transaction status,
            // including declined and reversed, gets the secondary text colour.
            if ("2".equals(historyList.getTransactionStatus()) ) {
                transaction_status.setBackgroundColor(context.getResources().getColor(R.color.green_text));
            } else {
                transaction_status.setBackgroundColor(context.getResources().getColor(R.color.colorSecondaryText));
            }

            return convertView;
        }
        catch(Exception e) {
            Log.e(TAG," Error while HistoryAdapter (getView) : "+e.toString());
            return null;
        }
    }

    /**
     * Rewrites the parameter in place: "1" becomes "Unsettled", "2" becomes "Settled", and any
     * other code falls through the switch unchanged, so "3" is returned as "3".
     */
    private String getSettlementStatus(String SettlementStatus) {
        if (SettlementStatus == null)
            return null;
        switch (SettlementStatus) {
            case "1":
                SettlementStatus ="Unsettled";
                break;
            case "2":
                SettlementStatus ="Settled";
                break;
        }
        return SettlementStatus;
    }

    /**
     * Public and static, so it can label a type code without an adapter instance; e.g. "36"
     * returns "CASH WITHDRAWAL", while an unlisted code such as "5" is returned as "5".
     */
    public static String getTransactionsType(String TransactionTypeResponse) {
        String transactionType;
        if (TransactionTypeResponse == null)
            return null;
        switch (TransactionTypeResponse) {
            case "1":
                transactionType = "SALE";
                break;
            case "2":
                transactionType = "VOID";
                break;
            case "3":
                transactionType = "SETTLEMENT";
                break;
            case "7":
                transactionType = "TIP";
                break;
            case "8":
                transactionType = "PREAUTH";
                break;
            case "10":
                transactionType = "CASH";
                break;
            case "11":
                transactionType = "CHEQUE";
                break;
            case "13":
                transactionType = "PWCB (Purchase Without Cash Back)";
                break;
            case "14":
                transactionType = "CBWP(Cash Back Without Purchase)";
                break;
            case "29":
                transactionType = "BALANCE ENQUIRY";
                break;
            case "36":
                transactionType = "CASH WITHDRAWAL";
                break;
            default:
                transactionType = TransactionTypeResponse;
                break;
        }
        return transactionType;
    }

    /**
     * Codes "5" and "8" both produce "Reversed", so the label alone cannot show which of the two
     * the record carried; unlisted codes such as "9" pass through unchanged.
     */
    private String getTransactionsStatus(String TransactionStatus) {
        String Status;
        if (TransactionStatus == null)
            return null;
        switch (TransactionStatus) {
            case "1":
                Status = "In process";
                break;
            case "2":
                Status = "Approved";
                break;
            case "3":
                Status = "Declined";
                break;
            case "4":
                Status = "Settled";
                break;
            case "5":
                Status = "Reversed";
                break;
            case "6":
                Status = "Settlement Failed";
                break;
            case "7":
                Status = "Signature Pending/transaction successful";
                break;
            case "8":
                Status = "Reversed";
                break;
            default:
                Status = TransactionStatus;
                break;
        }
        return Status;
    }
}
